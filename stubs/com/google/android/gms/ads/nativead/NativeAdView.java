// Stand-in for the ad SDK's com.google.android.gms.ads.nativead.NativeAdView: a FrameLayout that knows its
// asset views and the native ad it shows.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View iconView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private MediaView mediaView;
    private j7.NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getIconView() { return iconView; }
    public void setIconView(View view) { iconView = view; }
    public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(View view) { headlineView = view; }
    public View getBodyView() { return bodyView; }
    public void setBodyView(View view) { bodyView = view; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView view) { mediaView = view; }
    public j7.NativeAd getNativeAd() { return nativeAd; }
    /**
     * This only stores the ad, while the SDK's NativeAdView also registers the ad and its asset
     * views so clicks and impressions are tracked.
     */
    public void setNativeAd(j7.NativeAd ad) { nativeAd = ad; }
}
