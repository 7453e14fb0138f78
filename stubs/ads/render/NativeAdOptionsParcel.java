// Stand-in for the ad SDK's NativeAdOptions parcel.
package ads.render;

public class NativeAdOptionsParcel {
    public final int adChoicesPlacement;

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                                 int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
        // Only adChoicesPlacement is kept here, whereas the SDK's options parcel keeps every
        // option it is given.
        this.adChoicesPlacement = adChoicesPlacement;
    }
}
