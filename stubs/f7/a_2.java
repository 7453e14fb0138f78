// Stand-in for the ad SDK's InterstitialAd (obfuscated as f7.a_2): b(...) loads, c(callback) sets the
// full-screen content callback, f(activity) shows. A non-blank unit id loads; a blank one fails with no fill.
package f7;

import android.app.Activity;
import android.content.Context;

public class a_2 extends v6.FullScreenAd {
    public a_2(String unitId) {
        super(unitId);
    }

    public static void b(Context context, String unitId, v6.e_2 request, v6.AdLoadCallback<a_2> callback) {
        if (unitId == null || unitId.trim().isEmpty()) {
            callback.onAdFailedToLoad(v6.AdError.noFill());
        } else {
            callback.onAdLoaded(new a_2(unitId));
        }
    }

    public void c(v6.FullScreenContentCallback callback) {
        setContentCallback(callback);
    }

    public void f(Activity activity) {
        showOn(activity);
    }
}
