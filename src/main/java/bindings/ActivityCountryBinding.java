/*
 * mapBindings walks the inflated tree and fills a four-slot array, placing views by id through
 * sViewsWithIds and putting the root in slot 0. The constructor casts the slots into the base
 * fields, tags the root so DataBindingUtil can find this binding, and marks everything dirty. The
 * variable setters only store values, so executeBindings just clears the dirty flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.country.CountryViewModel;

import binding.CountryBinding;

import com.privorix.photo.fasttool.BR;
import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.net.country.CountryActivity;

/**
 * Binding of activity_country. Slots: 0 root, 1 flag, 2 name, 3 list. Nothing is bound from the
 * variables; the activity fills the views itself.
 */
public class ActivityCountryBinding extends CountryBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_flag, 1);
        sViewsWithIds.put(R.id.country_name, 2);
        sViewsWithIds.put(R.id.country_list, 3);
    }
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    public ActivityCountryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCountryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The dataBinding tag lets DataBindingUtil.getBinding return this instance for the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(CountryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setHandler(CountryActivity.CountryHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id, which tells the caller the variable is not in this
        // layout.
        if (variableId == BR.viewModel) {
            setViewModel((CountryViewModel) variable);
        } else if (variableId == BR.handler) {
            setHandler((CountryActivity.CountryHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; hasPendingBindings reports it until executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
