/*
 * mapBindings fills five slots: the message, cancel and confirm views by id, and the root frame
 * and inner layout in slots 0 and 1. The constructor hands the text views to the base, keeps the
 * two layouts, tags the root and marks bit 0 dirty. executeBindings consumes that bit and rounds
 * the inner layout; no variable or field change sets the bit again.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.tool.ViewUtils;
import binding.FailedRecognizeBinding;

import com.privorix.photo.fasttool.R;

/**
 * The failed-recognition dialog layout has no observables; only its inner layout gets rounded corners.
 */
public class DialogFailedRecognizeBinding extends FailedRecognizeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at Java's default of 0, is set to -1 in the constructor, then to 1 by invalidateAll.
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ConstraintLayout dialogLayout;

    static {
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }

    public DialogFailedRecognizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogFailedRecognizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.dialogLayout = (ConstraintLayout) bindings[1];
        this.dialogLayout.setTag(null);
        // The dataBinding tag lets DataBindingUtil find this binding from the root view.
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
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
            // Copying and clearing under the lock keeps a concurrent invalidateAll from being
            // lost.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Runs only on a dirty pass, that is after construction or after invalidateAll.
            ViewUtils.roundCorners(this.dialogLayout, 12);
        }
    }
}
