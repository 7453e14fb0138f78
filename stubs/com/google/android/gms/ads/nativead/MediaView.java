// Stand-in for the ad SDK's com.google.android.gms.ads.nativead.MediaView: shows the ad's main image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    private final ImageView image;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }

    public void setMediaContent(j7.NativeAd.Image content) {
        // Only a still drawable is shown, while the SDK's MediaView can also play video content.
        image.setImageDrawable(content == null ? null : content.getDrawable());
    }
}
