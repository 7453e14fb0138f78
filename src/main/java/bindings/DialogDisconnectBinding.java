/*
 * mapBindings fills four slots, placing the cancel and confirm buttons by id and the panel in slot
 * 1. The constructor hands the buttons to the base, keeps the panel, tags the root and marks bit 0
 * dirty. executeBindings then rounds the panel's corners once per invalidation.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.tool.ViewUtils;

import binding.DisconnectBinding;

import com.privorix.photo.fasttool.R;

/**
 * Binding of dialog_disconnect_v. Slots: 0 root, 1 the panel (rounded), 2 cancel, 3 confirm. No
 * variables.
 */
public class DialogDisconnectBinding extends DisconnectBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }
    /**
     * -1 until invalidateAll in the constructor narrows it to bit 0.
     */
    public long dirtyFlags = -1L;
    public final View panel;

    public DialogDisconnectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogDisconnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.panel = (View) bindings[1];
        this.panel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a concurrent invalidateAll from being
            // lost.
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            // Runs only when bit 0 is dirty, that is after construction or after invalidateAll.
            ViewUtils.roundCorners(this.panel, 12);
        }
    }
}
