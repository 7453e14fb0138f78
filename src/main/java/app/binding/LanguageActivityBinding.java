/*
 * Binds the language screen: a title with the name of the view model's current language item, and
 * a close image whose clicks finish the handler's activity. Each setter stores a variable, sets
 * its dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and redoes only the work those bits cover. The languages field is watched through slot 0,
 * so setting its value marks bit 0x1 through onFieldChange and the title is read again on the next
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.language.LanguageActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.privorix.photo.fasttool.BR;
import click.ClickListenerImpl;
import app.language.LanguageItem;
import app.language.LanguageListViewModel;

/**
 * Binding for the language screen. Slot 0 watches viewModel.languages, and the close image
 * finishes the handler's activity.
 */
public class LanguageActivityBinding extends ItemListBaseBinding implements ClickListenerImpl.ClickHandler {

    /**
     * Maps a view id to its index in the mapBindings array, for views that carry no binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The languages list has no binding tag, so it is found by id at slot 3 and handed to the
        // base as a RecyclerView.
        sViewsWithIds.put(R.id.languages, 3);
    }

    /**
     * mapBindings gathers the four views (root, image, title, list) into an array indexed by slot,
     * and the private constructor unpacks it.
     */
    public LanguageActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LanguageActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0), used for viewModel.languages.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The tags served only as markers for mapBindings; each is cleared once its view is taken,
        // which frees the view's tag.
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) find it later.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back in onItemClick; there is only one source, so the id is not
        // checked there.
        clickListener = new ClickListenerImpl(this, 1);
        // Field initializers have already run at this point, so this replaces the initial -1 with
        // the single full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change marked during this pass sets fresh
        // bits and schedules another pass, so it is not lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<LanguageItem> viewModelLanguages = null;
        LanguageItem viewModelLanguagesGet = null;
        String viewModelLanguagesName = null;
        // The view model is read once into a local, so the whole pass uses one value.
        LanguageListViewModel viewModel = this.viewModel;

        // 0xb combines 0x1 (languages value set), 0x2 (view model replaced) and 0x8 (full
        // invalidate); a handler change (0x4) alone re-reads nothing.
        if((dirtyFlags & 0xbL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.languages
                    viewModelLanguages = viewModel.languages;
                }
                // Registration runs on every read, so the listener moves to the current view
                // model's field, or to none when it is null.
                updateRegistration(0, viewModelLanguages);


                if (viewModelLanguages != null) {
                    // read viewModel.languages.get()
                    viewModelLanguagesGet = viewModelLanguages.get();
                }
                if (viewModelLanguagesGet != null) {
                    // read viewModel.languages.get().name
                    viewModelLanguagesName = viewModelLanguagesGet.name;
                }
        }
        // The listener is attached only on full invalidation; it reads the handler at click time,
        // so setHandler needs no new listener.
        if ((dirtyFlags & 0x8L) != 0L) {

            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0L) {

            // The name stays null when the view model, its field or the item is missing, and is
            // passed through as null.
            TextViewBindingAdapter.setText(this.titleView, viewModelLanguagesName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the full-invalidate bit left by the constructor
        // before the first pass.
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks, so a full invalidation rereads the name and reattaches the
            // listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Returning true tells the base class that a bit was marked and a rebind is needed. Slots
        // this binding does not own return false.
        boolean variableSet = true;
        // Variable id 0 is the slot registered in executeBindings.
        if (0 == variableId) {
            return onChangeViewModel((ObservableField<LanguageItem>) variable, fieldId);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeViewModel(ObservableField<LanguageItem> ViewModel, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                // Example: languages.set(item) reports field id 0 and sets 0x1. 0x1 & 0xb is
                // nonzero, so the next pass reads the name again.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(LanguageActivity.LanguageClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x4 lies in neither mask, so a rebind caused only by this setter updates no
            // view.
            dirtyFlags |= 0x4L;
        }
        // Observers registered on this binding itself hear that the variable changed.
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }
    @Override
    public void setViewModel(LanguageListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: setViewModel(vm) gives 0x2. 0x2 & 0xb is nonzero, so the slot is
            // re-registered and the title re-read. 0x2 & 0x8 is zero, so the listener stays as it
            // is.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry for code that knows only BR ids; ids this layout does not declare return
        // false.
        if (BR.handler == variableId) {
            setHandler((LanguageActivity.LanguageClickHandler) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((LanguageListViewModel) variable);
            return true;
        }
        return false;
    }

    // fields
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor and reused. It forwards to this binding rather than holding
     * the handler.
     */
    public final View.OnClickListener clickListener;

    // views
    public final ImageView imageView;
    public final TextView titleView;

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The field is copied to a local, so the null check and the call see the same handler.
        final LanguageActivity.LanguageClickHandler handler = this.handler;

        final boolean handlerNotNull = handler != null;

        if(handlerNotNull) {
            handler.activity.finish();
        }
    }

}
