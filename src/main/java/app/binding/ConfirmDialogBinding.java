/*
 * Abstract binding for the confirm dialog layout that exposes its cancel and delete text views as
 * final fields, so callers can attach click handling once the concrete subclass is built.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public static final int defaultIncludeId = 0;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView deleteButton;

    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView delete, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancel;
        this.deleteButton = delete;
    }
}
