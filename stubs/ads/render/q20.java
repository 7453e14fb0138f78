// Stand-in for the ad SDK's logger (obfuscated as ads.render.q20).
package ads.render;

import android.util.Log;

public final class q20 {
    public static void g(int level) {
        Log.println(level, "Ads", "remote call failed");
    }

    public static void f(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
