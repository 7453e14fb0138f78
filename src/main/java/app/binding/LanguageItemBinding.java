/*
 * Abstract binding base that holds a name text view and a state image view; a subclass constructor
 * passes both in after mapping its layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class LanguageItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_ID = 0;

    public LanguageItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView name
            , ImageView state
    ) {
        // localFieldCount sets how many observable-field slots the subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.state = state;
    }

    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView state;
}
