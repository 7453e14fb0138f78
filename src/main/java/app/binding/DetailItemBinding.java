/*
 * Shows a text and a rotating image driven by a ProgressViewModel whose text and progress fields
 * are observed. Dirty bits record what changed: 0x1 the text value, 0x2 the progress value, 0x4 a
 * new view model and 0x8 a full invalidate. setViewModel and the field callbacks set bits and
 * request a rebind. executeBindings rereads the view model's fields, registers listeners in slots
 * 0 and 1 so that later changes come back through onFieldChange, and then updates only the views
 * whose bits are set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.privorix.photo.fasttool.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.privorix.photo.fasttool.BR;
import dialog.ProgressViewModel;
import app.tool.ViewUtils;

/**
 * Binding for the progress dialog: slot 0 watches viewModel.text, slot 1 viewModel.progress.
 */
public class DetailItemBinding extends ViewModelBaseBinding {


    public DetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two local field slots, one for each field registered in executeBindings.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayoutCompat) bindings[1];
        this.linearLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float progressProgress = 0f;
        ObservableFloat viewModelProgress = null;
        String viewModelTextText = null;
        ProgressViewModel viewModel = this.viewModel;

        // 0xf is the union of all four bits.
        if((dirtyFlags & 0xfL) != 0L) {

            // 0xd = 0x8|0x4|0x1, so the text is reread after an invalidate, a new view model or a
            // text change. Example: a progress change sets only 0x2, and 0x2 & 0xd is 0, so the
            // text is left alone.
            if((dirtyFlags & 0xdL) != 0L) {
                    ObservableField<String> viewModelText = null;

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // With no view model this registers null, which drops the listener on the old
                    // field. A new field replaces the old one, so only the current view model's
                    // text is watched.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextText = viewModelText.get();
                    }
            }
            // 0xe = 0x8|0x4|0x2, the progress counterpart of the 0xd mask above.
            if((dirtyFlags & 0xeL) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    updateRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        progressProgress = viewModelProgress.get();
                    }
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the 8 is passed to roundCorners on the first
        // pass and after each full invalidate, never on a field change.
        if ((dirtyFlags & 0x8L) != 0L) {

            ViewUtils.roundCorners(this.linearLayout, 8);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // api target 11

            if(getBuildSdkInt() >= 11) this.imageView.setRotation(progressProgress);
        }
        if ((dirtyFlags & 0xdL) != 0L) {

            // viewModelTextText stays null when there is no view model or text field, and null is
            // what gets passed here.
            TextViewBindingAdapter.setText(this.textView, viewModelTextText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        boolean variableSet = true;
        // variableId is the slot given to updateRegistration: 0 for text and 1 for progress. Any
        // other slot returns false.
        if (0 == variableId) {
            return onChangeViewModelText((ObservableField<String>) variable, fieldId);
        }
        else if (1 == variableId) {
            return onChangeViewModelProgress((ObservableFloat) variable, fieldId);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only fieldId 0 sets the text bit and returns true, which makes the library schedule a
        // rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableFloat ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProgressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both the 0xd and 0xe masks, so the text and the progress are both
            // reread from the new view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false and nothing is
        // bound.
        if (BR.viewModel == variableId) {
            setViewModel((ProgressViewModel) variable);
            return true;
        }
        return false;
    }

    // fields
    public long dirtyFlags = -1L;

    // views
    public final FrameLayout frameLayout;
    public final LinearLayoutCompat linearLayout;
    public final ImageView imageView;
    public final TextView textView;

}
