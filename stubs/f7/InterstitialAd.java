// Stand-in for the ad SDK's InterstitialAd. A non-blank unit id loads; a blank one fails with no fill.
package f7;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd extends v6.FullScreenAd {
    public InterstitialAd(String unitId) {
        super(unitId);
    }

    public static void load(Context context, String unitId, v6.AdRequest request, v6.AdLoadCallback<InterstitialAd> callback) {
        if (unitId == null || unitId.trim().isEmpty()) {
            callback.onAdFailedToLoad(v6.AdError.noFill());
        } else {
            callback.onAdLoaded(new InterstitialAd(unitId));
        }
    }

    public void setFullScreenContentCallback(v6.FullScreenContentCallback callback) {
        setContentCallback(callback);
    }

    public void show(Activity activity) {
        showOn(activity);
    }
}
