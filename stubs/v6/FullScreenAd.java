// Stand-in for what the ad SDK's full-screen ads (interstitial, app open) share: showing reports
// shown, an unpaid impression (value 0) to the paid-event listener, then closed.
package v6;

import android.app.Activity;

public abstract class FullScreenAd {
    public final String unitId;
    private FullScreenContentCallback contentCallback;
    private ads.PaidListener paidListener;

    protected FullScreenAd(String unitId) {
        this.unitId = unitId;
    }

    protected void setContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void setOnPaidEventListener(ads.PaidListener listener) {
        this.paidListener = listener;
    }

    /** The ad source that served it; the stand-in serves every ad itself. */
    public String details() {
        return "stand-in";
    }

    /**
     * The activity is ignored and nothing is displayed: shown, a zero-value paid event and
     * dismissed all fire at once, whereas a real ad is dismissed only when the user closes it.
     */
    protected void showOn(Activity activity) {
        FullScreenContentCallback callback = contentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (paidListener != null) {
            paidListener.onPaid(new ads.PaidValue(0L, "USD", 0));
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
