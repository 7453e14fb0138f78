/*
 * The size is final, so one instance can be shared by several targets.
 */
package app.maskshape;

/**
 * Space in pixels left around a highlighted view.
 */
public final class MaskPadding {
    public final int size;

    public MaskPadding(int size) {
        this.size = size;
    }
}
