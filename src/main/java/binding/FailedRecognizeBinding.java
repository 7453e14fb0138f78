/*
 * An abstract data-binding base: the subclass maps the layout's views and hands the three text
 * views to this constructor, which keeps them as final fields. It declares no binding variables.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the message, cancel and retry views of the failed-recognition dialog.
 */
public abstract class FailedRecognizeBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    /**
     * The first three arguments go straight to ViewDataBinding; the annotations require the three
     * views to be non-null.
     */
    public FailedRecognizeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
