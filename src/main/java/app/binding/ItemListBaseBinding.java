/*
 * Base binding for the language screen layout. It keeps the list view found while mapping the
 * layout, and the handler and view model fields that the subclass's setters fill and its
 * executeBindings reads. inflate goes through DataBindingUtil, which picks the concrete binding
 * class from the layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageListViewModel;

import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.language.LanguageActivity;

/**
 * The language screen's binding: its list, plus the handler and view model it is bound to.
 */
public abstract class ItemListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public LanguageActivity.LanguageClickHandler handler;
    public LanguageListViewModel viewModel;

    public ItemListBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(LanguageActivity.LanguageClickHandler handler);

    public abstract void setViewModel(LanguageListViewModel viewModel);

    /**
     * With a null parent and no attach, the root comes back detached, so the caller must set it as
     * its content view.
     */
    public static ItemListBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_language, null, false);
    }
}
