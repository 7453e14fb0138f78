/*
 * Binding class whose constructor maps only the root linear layout, clears its tag, registers
 * itself on the root view and calls invalidateAll to request a first pass. The dirty flag is its
 * only state: invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privorix.photo.fasttool.R;

/**
 * Binding for mask_vpn_text2. It has no variables or observed fields, so a pass only
 * clears its flag.
 */
public class NetLayoutBinding extends LayoutBindingBase {

    public long dirtyFlags;

    public NetLayoutBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // One slot and no include or id map, so bindings[0] is the root and nothing else is looked
        // up.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private NetLayoutBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0);
        // Replaced with 1 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object field, int dirtyFlag) {
        // Nothing is ever registered, so no field change is accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is handled here.
        return false;
    }
}
