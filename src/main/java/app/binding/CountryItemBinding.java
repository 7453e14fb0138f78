/*
 * Holds the three views of a country row, two ImageViews and a TextView, as final fields set once
 * in the constructor. The subclass finds the views and passes them in. No data variables are
 * declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CountryItemBinding extends ViewDataBinding {


    public static final int DEFAULT_VIEW_ID = 0;
    @NonNull
    public final ImageView countryIcon;
    @NonNull
    public final TextView countryName;
    @NonNull
    public final ImageView selectIcon;

    public CountryItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView countryIcon
            , TextView countryName
            , ImageView selectIcon
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observer slots by it.
        super(bindingComponent, root, localFieldCount);
        this.countryIcon = countryIcon;
        this.countryName = countryName;
        this.selectIcon = selectIcon;
    }
}
