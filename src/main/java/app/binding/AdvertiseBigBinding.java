/*
 * Declares the typed holder for the large native-ad layout, keeping its title text, icon image,
 * media view and enclosing NativeAdView as final fields. The static inflate hands the
 * advertise_big layout id to the data-binding runtime, which creates the concrete subclass, fills
 * these fields through this constructor and returns it cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privorix.photo.fasttool.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class AdvertiseBigBinding extends ViewDataBinding {
    @NonNull
    public final TextView adTitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final NativeAdView nativeAdView;

    public AdvertiseBigBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adTitle, ImageView adImage, TextView body, TextView header, ImageView icon, MediaView media, NativeAdView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adTitleView = adTitle;
        this.iconView = icon;
        this.mediaView = media;
        this.nativeAdView = view;
    }

    @NonNull
    public static AdvertiseBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when true the new view is added to root,
        // otherwise root, which may be null, only supplies layout parameters.
        return (AdvertiseBigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.advertise_big, root, attachToRoot, null);
    }
}
