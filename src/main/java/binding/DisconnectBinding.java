/*
 * An abstract base that holds the two button views, which the subclass constructor maps from the
 * layout and passes in. It declares no binding variables.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the disconnect confirmation (dialog_disconnect_v): the cancel and confirm buttons.
 * bindings.DialogDisconnectBinding maps the views.
 */
public abstract class DisconnectBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;

    public DisconnectBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView cancelButton, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
