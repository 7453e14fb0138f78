/*
 * Abstract data-binding base that passes its first three arguments to ViewDataBinding; the linear
 * layout argument is not stored.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBindingBase extends ViewDataBinding {

    public SingleLayoutBindingBase(Object obj, View view, int i, LinearLayoutCompat linearLayout) {
        super(obj, view, i);
    }
}
