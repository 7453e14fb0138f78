/*
 * Abstract binding base that holds one text view for a subclass, which passes it in after mapping
 * its layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public static final int sIncludeId = 0;

    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    // views
    public final TextView textView;
}
