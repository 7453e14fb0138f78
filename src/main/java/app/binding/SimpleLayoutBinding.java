package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tool.ViewUtils;

import com.privorix.photo.fasttool.R;

/**
 * Binding with no variables or observables. Its only work is applying one fixed adapter setting to
 * the root.
 */
public class SimpleLayoutBinding extends CardLayoutBinding {

    /**
     * -1 marks everything pending until the constructor's invalidateAll() sets the single real bit.
     */
    public long dirtyFlags = -1;
    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // A one-slot array holding only the root, which becomes actionButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        this.actionButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the invalidate-all bit and the only bit executeBindings() tests.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.roundCorners(this.actionButton, 16);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
