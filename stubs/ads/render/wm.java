// Stand-in for the ad SDK's flag registry (obfuscated as ads.render.wm): c(context) initialises it,
// E7 = "load on a background thread" (off).
package ads.render;

import android.content.Context;

public final class wm {
    public static final zn E7 = new zn(Boolean.FALSE);

    public static void c(Context context) {
    }
}
