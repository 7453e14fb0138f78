/*
 * Data-binding class for a layout whose root is a linear layout holding one view with the content
 * id, with no variables or observed fields. The constructor maps the views, clears the root's tag,
 * registers itself on the root view and calls invalidateAll, which requests one rebind.
 * executeBindings then only resets the dirty flag, and hasPendingBindings reports whether that
 * flag is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privorix.photo.fasttool.R;

public class ContentBinding extends SingleLayoutBindingBase {

    /**
     * Maps the content view id to slot 1, which the constructor casts and hands to the base class.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ContentBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Two slots: 0 is the root, and 1 is the content view found through viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    private ContentBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view, 0, (LinearLayoutCompat) bindings[1]);
        // Overwritten with 1 by the invalidateAll call at the end of this constructor.
        dirtyFlags = -1L;

        LinearLayoutCompat rootView = (LinearLayoutCompat) bindings[0];
        rootView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object field, int dirtyFlag) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
