/*
 * Declares the typed holder for the small native-ad layout, keeping the title text, icon image and
 * enclosing NativeAdView as final fields; unlike the large variant it carries no media view. The
 * static inflate passes the advertise_small layout id to the data-binding runtime, which builds
 * the concrete subclass and returns it cast to this type.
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
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class AdvertiseBinding extends ViewDataBinding {
    public static final int defaultIncludeId = 0;
    @NonNull
    public final TextView adTitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final NativeAdView nativeAdView;

    public AdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adTitle, ImageView adImage, TextView body, TextView header, ImageView icon, NativeAdView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adTitleView = adTitle;
        this.iconView = icon;
        this.nativeAdView = view;
    }

    @NonNull
    public static AdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AdvertiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.advertise_small, root, attachToRoot, null);
    }
}
