/*
 * Abstract data-binding base that only passes its three arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {

    public LayoutBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
