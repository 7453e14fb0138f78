/*
 * Concrete binding for the small ad layout. mapBindings collects six views into an array, and the
 * private constructor passes them to the parent, clears their tags and registers itself on the
 * root. invalidateAll then sets bit 1 and asks for a rebind. executeBindings clears the flags
 * under the lock and, only when bit 1 was set, rounds the title and icon corners.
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
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdvertiseBindingImpl extends AdvertiseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ad, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.body, 5);
    }

    public AdvertiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdvertiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the NativeAdView, 1 the icon and 2 the title; slots 3 to 5 come from the id
        // map, giving the R.id.ad image, the header and the body.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[1], (NativeAdView) bindings[0]);
        this.mDirtyFlags = -1;
        this.adTitleView.setTag(null);
        this.iconView.setTag(null);
        this.nativeAdView.setTag(null);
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
        // Bit 1 is set only by invalidateAll, so the corners are applied after construction and
        // again only on a full invalidation.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.roundCorners(this.adTitleView, 12);
            ViewUtils.roundCorners(this.iconView, 8);
        }
    }
}
