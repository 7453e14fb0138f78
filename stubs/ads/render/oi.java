// Stand-in for the ad SDK's app-open load listener wrapper (obfuscated as ads.render.oi).
package ads.render;

public class oi {
    public final v6.AdLoadCallback<x6.AppOpenAd> callback;
    public final String unitId;

    public oi(v6.AdLoadCallback<x6.AppOpenAd> callback, String unitId) {
        this.callback = callback;
        this.unitId = unitId;
    }
}
