// Stand-in for the ad SDK's NativeAdOptions parcel (obfuscated as ads.render.ap).
package ads.render;

public class ap {
    public final int adChoicesPlacement;

    public ap(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
        this.adChoicesPlacement = adChoicesPlacement;
    }
}
