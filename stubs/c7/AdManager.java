// Stand-in for the ad SDK's remote ad manager of an app-open ad: its orientation, its load listener, and
// loadAd(request) starts the load.
package c7;

public class AdManager {
    private final String unitId;
    private ads.render.AppOpenLoadCallbackWrapper listener;

    public AdManager(String unitId) {
        this.unitId = unitId;
    }

    public void setOrientation(r3_2 orientation) {
    }

    public void setAppOpenLoadListener(ads.render.AppOpenLoadCallbackWrapper listener) {
        this.listener = listener;
    }

    public void loadAd(RequestParcel request) {
        if (listener != null) {
            x6.AppOpenAd.load(unitId, listener);
        }
    }
}
