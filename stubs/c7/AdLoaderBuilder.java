// Stand-in for the ad SDK's remote ad-loader builder: the native-ad-loaded listener, the ad listener (load
// failures), the native ad options, and build() = the loader client.
package c7;

public class AdLoaderBuilder {
    final String unitId;
    ads.render.OnNativeAdLoadedListener loadedListener;
    AdListenerWrapper adListener;

    public AdLoaderBuilder(String unitId) {
        this.unitId = unitId;
    }

    public void forNativeAd(ads.render.OnNativeAdLoadedListener listener) {
        this.loadedListener = listener;
    }

    public void withAdListener(AdListenerWrapper listener) {
        this.adListener = listener;
    }

    public void withNativeAdOptions(ads.render.NativeAdOptionsParcel options) {
    }

    public AdLoaderClient build() {
        return new AdLoaderClient() {
            @Override
            public void s4(RequestParcel request) {
                // Answers at once without a network request: a blank unit id fails as no fill and
                // any other id succeeds. The SDK instead fetches ads remotely.
                if (unitId == null || unitId.trim().isEmpty()) {
                    if (adListener != null) {
                        adListener.listener.onAdFailedToLoad(v6.AdError.noFill());
                    }
                } else if (loadedListener != null) {
                    loadedListener.onNativeAdLoaded(new j7.NativeAd(unitId));
                }
            }
        };
    }
}
