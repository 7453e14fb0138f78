/*
 * Binds a toolbar layout of four views that has no variables or observed fields, so its only work
 * is one styling pass. The constructor maps the views, clears their binding tags and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings then passes 12 to
 * ViewUtils.roundCorners for the toolbar row and the close button and zeroes the flags. Later
 * passes therefore change nothing until invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.privorix.photo.fasttool.R;
import app.tool.ViewUtils;

public class CloseToolbarBinding extends ToolbarBaseBinding {

    /**
     * Maps a view id that has no binding tag to its slot in the bindings array: the view with id
     * close lands in slot 3 and becomes the superclass's close button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
    }

    public CloseToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of four slots, one per
        // bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CloseToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.frameLayout.setTag(null);
        this.toolbarLayout = (LinearLayoutCompat) bindings[1];
        this.toolbarLayout.setTag(null);
        this.closeButton.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock, so a flag set by another thread during this
        // pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if((dirtyFlags & 0x1L) != 0L) {

            ViewUtils.roundCorners(this.toolbarLayout, 12);
            ViewUtils.roundCorners(this.closeButton, 12);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    // fields
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout frameLayout;
    public final LinearLayoutCompat toolbarLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
