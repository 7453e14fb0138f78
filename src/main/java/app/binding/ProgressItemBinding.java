package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.start.progress.ProgressState;

/**
 * Start screen binding driven by a ProgressState. The subclass observes its progress value.
 */
abstract public class ProgressItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_ID = 0;

    public ProgressItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProgressState(@Nullable ProgressState ProgressState);

    /**
     * The last state given to setProgressState, possibly null.
     */
    @Nullable
    public ProgressState progressState;
}
