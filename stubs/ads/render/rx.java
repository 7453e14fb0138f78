// Stand-in for the ad SDK's native-ad-loaded listener (obfuscated as ads.render.rx).
package ads.render;

public interface rx {
    void a(j7.NativeAd nativeAd);
}
