/*
 * Concrete binding for the confirm dialog. mapBindings gathers five views; the private constructor
 * hands the cancel, delete and message views to the parent and keeps the root frame and inner
 * constraint layout itself, then invalidateAll schedules one pass. That pass, run by
 * executeBindings, rounds the inner layout's corners with 12. With no variables or observed
 * fields, nothing else triggers work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.tool.ViewUtils;

import com.privorix.photo.fasttool.R;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ConstraintLayout confirmDialogLayout;

    static {
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }

    public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root frame and inner layout are tagged views in slots 0 and 1, and the
        // id map places the message at 2, delete at 3 and cancel at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // All flag bits start set; invalidateAll below narrows them to bit 1, the only bit
        // executeBindings tests.
        this.mDirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.confirmDialogLayout = (ConstraintLayout) bindings[1];
        this.confirmDialogLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables.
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
            ViewUtils.roundCorners(this.confirmDialogLayout, 12);
        }
    }
}
