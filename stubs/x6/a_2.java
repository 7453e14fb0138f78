// Stand-in for the ad SDK's AppOpenAd (obfuscated as x6.a_2): b(callback) sets the full-screen content
// callback, d(activity) shows.
package x6;

import android.app.Activity;

public class a_2 extends v6.FullScreenAd {
    public a_2(String unitId) {
        super(unitId);
    }

    public void b(v6.FullScreenContentCallback callback) {
        setContentCallback(callback);
    }

    public void d(Activity activity) {
        showOn(activity);
    }

    /** The load itself: a non-blank unit id loads an ad, a blank one fails with no fill. */
    static void load(String unitId, v6.AdLoadCallback<a_2> callback) {
        if (unitId == null || unitId.trim().isEmpty()) {
            callback.onAdFailedToLoad(v6.AdError.noFill());
        } else {
            callback.onAdLoaded(new a_2(unitId));
        }
    }

    public static void load(String unitId, ads.render.oi listener) {
        load(unitId, listener.callback);
    }
}
