/*
 * Holds fixed integer arrays, each sorted in ascending order, and no methods.
 */
package app.styleable;

public final class StyleableAttrs {

    /**
     * All six values of attrsA reappear, in the same order, within attrsJ.
     */
    public static final int[] attrsA = { 16843247,  16843248,  16843249, 2130968939, 2130969588, 2130969589 };
    public static final int[] attrsB = { 16843250,  16843251,  16843252,  16843253,  16843254, 16843255,
                                         2130968932, 2130968933, 2130968934, 2130968938, 2130969394, 2130969446 };
    public static final int[] attrsC = { 2130969764 };
    /**
     * attrsD ends with attrsC's single value, and attrsE is attrsD without that last value.
     */
    public static final int[] attrsD = { 16842930, 16843256, 2130968991, 2130968992, 2130969764 };
    public static final int[] attrsE = { 16842930, 16843256, 2130968991, 2130968992 };
    /**
     * attrsF holds 36 values, the longest array here.
     */
    public static final int[] attrsF = { 16842754, 16842765, 16842766, 16842994, 16843233, 16843238,
                                         16843240, 16843241,  16843242,  16843243,  16843244, 16843245, 16843246, 16843491, 16844124, 16844129,
                                         2130968625, 2130968627, 2130968926, 2130968929, 2130968979, 2130968981,
                                         2130969076, 2130969103, 2130969108, 2130969136, 2130969166, 2130969176, 2130969407,
                                         2130969434, 2130969505, 2130969517, 2130969532, 2130969587, 2130969715, 2130969782 };
    public static final int[] attrsG = { 16843239, 2130969131, 2130969408 };
    public static final int[] attrsH = { 16843039, 16843040, 2130969337, 2130969341 };
    public static final int[] attrsI = { 16842994, 16843062, 2130968620, 2130969346, 2130969502, 2130969524, 2130969761 };
    /**
     * attrsJ and attrsK hold the same ten values in the same order; they are separate arrays, so
     * changing one does not change the other.
     */
    public static final int[] attrsJ = { 16843247,  16843248, 16843249,  16843627,  16843628, 2130968939, 2130969588,  2130969589,  2130969596, 2130969597 };
    public static final int[] attrsK = { 16843247,  16843248, 16843249,  16843627,  16843628, 2130968939, 2130969588,  2130969589,  2130969596, 2130969597 };

}
