/*
 * Drives a progress bar and a percentage label from the progress ObservableInt inside a
 * ProgressState. Setting the state, or a change to the observed int, sets a dirty bit and requests
 * a rebind. executeBindings then takes and clears the bits under the lock, re-registers the
 * observer on the current int and writes the value to both views. A null state or int shows 0 and
 * "0%".
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.start.progress.ProgressState;
import com.privorix.photo.fasttool.R;

public class ProgressItemBindingImpl extends ProgressItemBinding {

    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    /**
     * Dirty bits: 0x1 the observed int changed, 0x2 a new ProgressState was set, 0x4 everything
     * was invalidated; -1 marks all pending until the constructor resets it.
     */
    public long dirtyFlags = -1L;

    public ProgressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the bar, 2 the label; no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProgressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the progress ObservableInt, lives in slot 0.
        super(bindingComponent, root, 1
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.progressText = (TextView) bindings[2];
        this.progressText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeProgressStateProgress((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressStateProgress(ObservableInt ProgressStateProgress, int fieldId) {
        // A fieldId of 0 means the whole value changed, as ObservableInt.set reports; only that id
        // marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProgressState(@Nullable ProgressState ProgressState) {
        this.progressState = ProgressState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.privorix.photo.fasttool.BR.progressState == variableId) {
            setProgressState((ProgressState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear the bits inside the lock so a change arriving during the update sets
        // fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt progressStateProgress = null;
        int progressStateProgressIntGet = 0;
        String progressStateProgressBoxUp0 = null;
        ProgressState progressState = this.progressState;

        // 0x7 covers all three bits, so any change redoes the whole read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (progressState != null) {
                // read progressState.progress
                progressStateProgress = progressState.progress;
            }
            // Called even with null so a previously observed int is unregistered when the state is
            // replaced or cleared.
            updateRegistration(0, progressStateProgress);
            if (progressStateProgress != null) {
                // read progressState.progress.get()
                progressStateProgressIntGet = progressStateProgress.get();
            }

            // read (progressState.progress.get()) + ("%")
            progressStateProgressBoxUp0 = (progressStateProgressIntGet) + ("%");
        }
        // Example: progress 42 sets the bar to 42 and the label to "42%".
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setProgress(progressStateProgressIntGet);
            TextViewBindingAdapter.setText(this.progressText, progressStateProgressBoxUp0);
        }
    }
}
