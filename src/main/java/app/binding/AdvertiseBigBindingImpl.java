/*
 * Concrete binding for the large ad layout. The public constructor lets mapBindings gather seven
 * views from the inflated tree into an array and hands them to the parent, then marks one pending
 * pass. When the runtime later runs executeBindings, that pass rounds the corners of the title,
 * icon and media views. No variables or observable fields are bound, so later passes do nothing
 * unless invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.tool.ViewUtils;

import com.privorix.photo.fasttool.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdvertiseBigBindingImpl extends AdvertiseBigBinding {
    /**
     * Views found by id rather than by binding tag, each with the array slot it lands in.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ad, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.body, 6);
    }

    public AdvertiseBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AdvertiseBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 are the tagged views: the ad container, media, icon and title. Slots 4 to 6
        // come from the id map above, so slot 4 is the R.id.ad image, 5 the header and 6 the body.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[2], (MediaView) bindings[1], (NativeAdView) bindings[0]);
        // All flag bits start set; invalidateAll below narrows them to bit 1, the only bit
        // executeBindings tests.
        this.mDirtyFlags = -1;
        // The tags only served mapBindings to find these views, so they are cleared once the views
        // are captured.
        this.adTitleView.setTag(null);
        this.iconView.setTag(null);
        this.mediaView.setTag(null);
        this.nativeAdView.setTag(null);
        // Registering the binding on the root lets the data-binding runtime find it again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ad layouts declare no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.roundCorners(this.adTitleView, 12);
            ViewUtils.roundCorners(this.iconView, 8);
            ViewUtils.roundCorners(this.mediaView, 8);
        }
    }
}
