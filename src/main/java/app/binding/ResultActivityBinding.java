/*
 * Binds the result screen: three texts come from ObservableFields on a ResultState view model, two
 * views get rounded corners once, and the close button finishes the activity obtained from the
 * click handler. Each observable and each variable has its own dirty bit. executeBindings
 * snapshots the bits and, for each text, reads and re-registers the field only when its own bit,
 * the view-model bit or the full-invalidate bit is set. The close click goes through
 * ClickListenerImpl back into onItemClick, which reads the handler at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import click.ClickListenerImpl;
import app.result.ads.ResultState;
import app.tool.ViewUtils;
import com.privorix.photo.fasttool.BR;
import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.net.result.ResultActivity;

public class ResultActivityBinding extends ResultBinding implements ClickListenerImpl.ClickHandler {

    /**
     * Only the top image is looked up by id, landing in slot 7; the other slots have no id entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 7);
    }
    // views
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    // listeners
    @NonNull
    public final View.OnClickListener callback;
    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x4 result text, 0x8 view model, 0x10 activity handler, 0x20
     * full invalidate (32).
     */
    public long dirtyFlags = -1L;

    public ResultActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ResultActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one per text. Slots 6, 3, 4 and 7 are passed to the base class,
        // whose fields include the contentLayout, resultImage and resultText used below.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[7]);
        this.contentLayout.setTag(null);
        this.resultImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.resultText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback = new ClickListenerImpl(this, 1);
        // The listener is created before invalidateAll, since the first bind attaches it to the
        // close button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, which is part of every text mask, so a full invalidate refreshes all
                // texts as well as running the one-time setup.
                dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 title, 1 subtitle, 2 result text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelResultText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField ViewModelTitleText, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the title dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(ObservableField ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultText(ObservableField ViewModelResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is in no mask used by executeBindings, so storing a handler changes no view; it
     * takes effect when onItemClick reads it.
     */
    @Override
    public void setActivity(@Nullable ResultActivity.ResultClickHandler Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the two known variables and false for any other id.
        if (BR.activity == variableId) {
            setActivity((ResultActivity.ResultClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ResultState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ResultState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock so changes made during the update queue another
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResultState ViewModelPojo = viewModel;
        String viewModelTitleTextGet = null;
        String viewModelSubtitleTextGet = null;
        String viewModelResultTextGet = null;

        // 0x2f is every bit except the handler's; when only 0x10 is set, no field is read.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField viewModelTitleText = null;
                if (ViewModelPojo != null) {
                    // read ViewModel.titleText
                    viewModelTitleText = ViewModelPojo.titleText;
                }
                // Registering null drops the observer from a previous view model.
                updateRegistration(0, viewModelTitleText);
                if (viewModelTitleText != null) {
                    // read ViewModel.titleText.get()
                    viewModelTitleTextGet = (String) viewModelTitleText.get();
                }
            }
            // Example: a subtitle change sets 0x2; 0x2 & 0x2a is non-zero while 0x29 and 0x2c are
            // not, so only the subtitle is read and set.
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField viewModelSubtitleText = null;
                if (ViewModelPojo != null) {
                    // read ViewModel.subtitleText
                    viewModelSubtitleText = ViewModelPojo.subtitleText;
                }
                updateRegistration(1, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    // read ViewModel.subtitleText.get()
                    viewModelSubtitleTextGet = (String) viewModelSubtitleText.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField viewModelResultText = null;
                if (ViewModelPojo != null) {
                    // read ViewModel.resultText
                    viewModelResultText = ViewModelPojo.resultText;
                }
                updateRegistration(2, viewModelResultText);
                if (viewModelResultText != null) {
                    // read ViewModel.resultText.get()
                    viewModelResultTextGet = (String) viewModelResultText.get();
                }
            }
        }
        // Runs on a full invalidate only; 8 and 30 are the values passed to roundCorners for the
        // content layout and the image.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewUtils.roundCorners(contentLayout, 8);
            ViewUtils.roundCorners(resultImage, 30);
            this.closeButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                TextViewBindingAdapter.setText(this.resultText, viewModelResultTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // activity
        boolean activityJavaLangObjectNull = false;
        // activity.resultActivity
        ResultActivity ActivityResultActivity = null;

        // sourceId is not checked; with no handler the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);

        if (activityJavaLangObjectNull) {
            ActivityResultActivity = activity.getResultActivity();

            ActivityResultActivity.finish();
        }
    }
}
