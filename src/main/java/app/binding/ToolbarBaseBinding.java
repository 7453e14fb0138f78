/*
 * Holds the two views that a concrete dialog_net binding finds when it maps its layout. Subclasses
 * pass them to this constructor, and both stay fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog_net toolbar binding: the close button and the title text.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView titleText;

    public ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
    }
}
