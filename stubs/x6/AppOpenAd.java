// Stand-in for the ad SDK's AppOpenAd.
package x6;

import android.app.Activity;

public class AppOpenAd extends v6.FullScreenAd {
    public AppOpenAd(String unitId) {
        super(unitId);
    }

    public void setFullScreenContentCallback(v6.FullScreenContentCallback callback) {
        setContentCallback(callback);
    }

    public void show(Activity activity) {
        showOn(activity);
    }

    /** The load itself: a non-blank unit id loads an ad, a blank one fails with no fill. */
    static void load(String unitId, v6.AdLoadCallback<AppOpenAd> callback) {
        // This answers at once on the calling thread with no network request, unlike the SDK,
        // which loads asynchronously.
        if (unitId == null || unitId.trim().isEmpty()) {
            callback.onAdFailedToLoad(v6.AdError.noFill());
        } else {
            callback.onAdLoaded(new AppOpenAd(unitId));
        }
    }

    public static void load(String unitId, ads.render.AppOpenLoadCallbackWrapper listener) {
        load(unitId, listener.callback);
    }
}
