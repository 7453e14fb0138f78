// Stand-in for the ad SDK's ad-loader builder (obfuscated as c7.c0_2): c3 = on native ad loaded,
// b4 = ad listener (load failures), w2 = native options, b() = the loader client.
package c7;

public class c0_2 {
    final String unitId;
    ads.render.rx loadedListener;
    e3_2 adListener;

    public c0_2(String unitId) {
        this.unitId = unitId;
    }

    public void c3(ads.render.rx listener) {
        this.loadedListener = listener;
    }

    public void b4(e3_2 listener) {
        this.adListener = listener;
    }

    public void w2(ads.render.ap options) {
    }

    public AdLoaderClient b() {
        return new AdLoaderClient() {
            @Override
            public void s4(RequestParcel request) {
                if (unitId == null || unitId.trim().isEmpty()) {
                    if (adListener != null) {
                        adListener.listener.onAdFailedToLoad(v6.AdError.noFill());
                    }
                } else if (loadedListener != null) {
                    loadedListener.a(new j7.NativeAd(unitId));
                }
            }
        };
    }
}
