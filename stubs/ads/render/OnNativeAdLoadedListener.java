// Stand-in for the ad SDK's native-ad-loaded listener.
package ads.render;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(j7.NativeAd nativeAd);
}
