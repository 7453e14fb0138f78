// Stand-in for the ad SDK's app-open load listener wrapper.
package ads.render;

public class AppOpenLoadCallbackWrapper {
    public final v6.AdLoadCallback<x6.AppOpenAd> callback;
    public final String unitId;

    public AppOpenLoadCallbackWrapper(v6.AdLoadCallback<x6.AppOpenAd> callback, String unitId) {
        this.callback = callback;
        this.unitId = unitId;
    }
}
