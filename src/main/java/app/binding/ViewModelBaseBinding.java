/*
 * Abstract binding base that holds a ProgressViewModel variable and declares its setter;
 * DetailItemBinding implements that setter and observes the view model's fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dialog.ProgressViewModel;

public abstract class ViewModelBaseBinding extends ViewDataBinding {

    public static final int sIncludeId = 0;

    public ViewModelBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ProgressViewModel viewModel);

    // fields
    public ProgressViewModel viewModel;
}
