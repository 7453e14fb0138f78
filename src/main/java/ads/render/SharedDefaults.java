/*
 * Holds a single SharedSettings instance built with argument 0, shared as a default.
 */
package ads.render;

public final class SharedDefaults {

    public static final SharedSettings DEFAULT_INSTANCE = new SharedSettings(0);
}
