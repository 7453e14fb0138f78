// Stand-in for the ad SDK's background app-open load task (obfuscated as x6.b_2).
package x6;

import android.content.Context;

public class b_2 implements Runnable {
    private final String unitId;
    private final v6.AdLoadCallback<AppOpenAd> callback;

    public b_2(Context context, String unitId, w6.AdManagerAdRequest request, int orientation, v6.AdLoadCallback<AppOpenAd> callback) {
        this.unitId = unitId;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppOpenAd.load(unitId, callback);
    }
}
