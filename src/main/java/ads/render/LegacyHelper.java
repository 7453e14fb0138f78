/*
 * Deprecated y6_2 subclass whose constructor takes an s30 and an n5_2 and keeps neither.
 */
package ads.render;

@Deprecated
public final class LegacyHelper extends y6_2 {
    public LegacyHelper(s30 config, com.google.android.gms.internal.ads.n5_2 engine) {
    }
}
