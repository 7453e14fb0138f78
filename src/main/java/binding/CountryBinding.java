/*
 * An abstract data-binding base for activity_country that holds the three views and the two
 * variables, which the concrete binding stores. inflate goes through DataBindingUtil, which builds
 * the concrete binding for this layout and returns it typed as this base.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.country.CountryViewModel;

import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.net.country.CountryActivity;

/**
 * Base for the country screen (activity_country): the current choice's flag and name above the
 * server list. bindings.ActivityCountryBinding maps the views.
 */
public abstract class CountryBinding extends ViewDataBinding {
    public final ImageView countryFlag;
    public final TextView countryName;
    public final RecyclerView countryList;

    /**
     * Set through setViewModel and setHandler; the concrete binding only stores these.
     */
    public CountryViewModel viewModel;
    public CountryActivity.CountryHandler handler;

    public CountryBinding(Object bindingComponent, View root, int localFieldCount,
                          ImageView countryFlag, TextView countryName, RecyclerView countryList) {
        super(bindingComponent, root, localFieldCount);
        this.countryFlag = countryFlag;
        this.countryName = countryName;
        this.countryList = countryList;
    }

    public abstract void setViewModel(CountryViewModel viewModel);

    public abstract void setHandler(CountryActivity.CountryHandler handler);

    public static CountryBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false leaves the root detached, ready for the activity to set
        // as its content.
        return DataBindingUtil.inflate(inflater, R.layout.activity_country, null, false);
    }
}
