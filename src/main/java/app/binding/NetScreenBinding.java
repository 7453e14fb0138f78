/*
 * Connects a NetModel and a NetActivity.NetStartHandler to the network screen. The constructor
 * pulls views out of the inflated tree by slot, creates one listener per clickable view and marks
 * everything dirty. Setters and observable-field callbacks only OR bits into dirtyFlags under the
 * object lock and then ask for a rebind. executeBindings() later swaps those bits out, re-reads
 * only the texts whose masks overlap them, and attaches listeners on a full refresh. onItemClick
 * reads the handler at click time and turns each click into a drawer move, an activity start, a
 * launcher call, an email chooser or a startNetwork() call.
 */
package app.binding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.tool.AppInit;
import app.tool.ViewUtils;
import click.ClickListenerImpl;
import app.util.UiHelpersKt;
import app.ads.net.NetModel;

import com.privorix.photo.fasttool.BR;
import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.main.MainActivity;
import com.privorix.photo.fasttool.ui.net.NetActivity;
import com.privorix.photo.fasttool.ui.privacy.PrivacyActivity;

/**
 * Binding for the network screen. Clicks come back through onItemClick with a source id from 1
 * to 7. View updates run in executeBindings() and are driven by the dirtyFlags bits listed at the
 * end of the file.
 */
public class NetScreenBinding extends NetActivityBaseBinding implements ClickListenerImpl.ClickHandler {

    /**
     * Gives the five views found by id (content, icon, mask_guide, mask_toggle, menu) fixed slots
     * 13 to 17 in the array that mapBindings fills; the constructor casts those slots into
     * base-class fields.
     */
    public static final android.util.SparseIntArray idToViewMap;
    /**
     * Starts at -1, so every bit counts as pending until the constructor's invalidateAll() narrows
     * it to the invalidate-all bit.
     */
    public long dirtyFlags = -1;
    /**
     * Views owned by this subclass, taken from slots 1, 5, 6, 7, 11 and 12; the other views are
     * NetActivityBaseBinding fields passed up through super().
     */
    public final android.widget.ImageView menuIcon2;
    public final androidx.appcompat.widget.AppCompatTextView feedbackButton;
    public final androidx.appcompat.widget.AppCompatTextView privacyButton;
    public final android.widget.TextView connectButton;
    public final androidx.appcompat.widget.LinearLayoutCompat drawerMenu;
    public final android.widget.TextView versionText;
    /**
     * Final, so every invalidate-all pass in executeBindings() attaches the same listener
     * instances rather than new ones.
     */
    public final android.view.View.OnClickListener onMenuClick;
    public final android.view.View.OnClickListener onTranslateClick;
    public final android.view.View.OnClickListener onAnimationClick;
    public final android.view.View.OnClickListener onPrivacyClick;
    public final android.view.View.OnClickListener onCountryClick;
    public final android.view.View.OnClickListener onFeedbackClick;
    public final android.view.View.OnClickListener onConnectClick;

    static {
        idToViewMap = new android.util.SparseIntArray();
        idToViewMap.put(R.id.content, 13);
        idToViewMap.put(R.id.icon, 14);
        idToViewMap.put(R.id.mask_guide, 15);
        idToViewMap.put(R.id.mask_toggle, 16);
        idToViewMap.put(R.id.menu, 17);
    }

    public NetScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the array size: slots 0 to 12 plus idToViewMap's 13 to 17. A smaller count would
        // make the constructor's read of bindings[17] throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, idToViewMap));
    }

    private NetScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the updateRegistration indices 0 to 3 and
        // the cases in onFieldChange. The casts fix which slot feeds each base view; for example,
        // slot 0 becomes drawerLayout and slot 9 becomes advertise.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.ImageView) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (com.airbnb.lottie.LottieAnimationView) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[10]
        );
        // Each mapped view's plain tag is cleared after lookup, so View.getTag() on these views
        // returns null afterwards.
        this.advertise.setTag(null);
        this.animationView.setTag(null);
        this.drawerLayout.setTag(null);
        this.menuIcon2 = (android.widget.ImageView) bindings[1];
        this.menuIcon2.setTag(null);
        this.statusIcon.setTag(null);
        this.privacyButton = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.privacyButton.setTag(null);
        this.feedbackButton = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.feedbackButton.setTag(null);
        this.connectButton = (android.widget.TextView) bindings[5];
        this.connectButton.setTag(null);
        this.drawerMenu = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.drawerMenu.setTag(null);
        this.versionText = (android.widget.TextView) bindings[7];
        this.versionText.setTag(null);
        this.rightPanel.setTag(null);
        this.statusText.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where the data binding
        // library looks up the existing binding for a view tree.
        root.setTag(R.id.dataBinding, this);
        // listeners
        onMenuClick = new ClickListenerImpl(this, 1);
        // Each listener passes its number to onItemClick as sourceId, and that number picks the
        // action. The listeners are created before invalidateAll() so they exist when
        // executeBindings() attaches them.
        onTranslateClick = new ClickListenerImpl(this, 5);
        // Source ids as attached in executeBindings(): 1 menuIcon2, 2 animationView, 3
        // connectButton, 4 drawerMenu, 5 rightPanel, 6 privacyButton, 7 feedbackButton.
        onAnimationClick = new ClickListenerImpl(this, 2);
        onPrivacyClick = new ClickListenerImpl(this, 6);
        onCountryClick = new ClickListenerImpl(this, 4);
        onFeedbackClick = new ClickListenerImpl(this, 7);
        onConnectClick = new ClickListenerImpl(this, 3);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns, not ORs. 0x40 is the invalidate-all bit; every executeBindings() mask
        // includes it, so this one bit refreshes all texts, listeners and adapter settings.
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        // requestRebind() only schedules executeBindings(), so the views change on that later
        // pass, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x20 from setHandler, which no mask reads.
        // executeBindings() zeroes the whole word, so such a bit does not outlive one pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown variable id returns false so the caller can tell the variable is not declared
        // here. A wrong-typed value for a known id fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((NetModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((NetActivity.NetStartHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(NetActivity.NetStartHandler Handler) {
        // onItemClick reads this field, so a new handler applies to the next click without a
        // rebind. No executeBindings() mask tests 0x20, so this setter changes no view by itself.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override
    public void setViewModel(NetModel ViewModel) {
        // Every text mask in executeBindings() has 0x10, e.g. 0x51 = 0x40 | 0x10 | 0x1. A new model
        // therefore re-reads all four texts.
        this.viewModel = ViewModel;
        // A null model is accepted. executeBindings() then finds no fields, registers null in
        // slots 0 to 3, and sets all four texts to null.
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot in executeBindings(): 0 hintText, 1 modeText, 2
        // statusText, 3 durationText. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelModeText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelDurationText((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change an ObservableField reports from set(). Any other id
     * returns false, so the library schedules no rebind for it.
     */
    private boolean onChangeViewModelHintText(ObservableField ViewModelHintText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: 0x1 & 0x51 is nonzero but 0x1 & 0x52, 0x54 and 0x58 are all
                        // zero, so a hintText change re-reads and sets only connectButton's text.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelModeText(ObservableField ViewModelModeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField ViewModelStatusText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDurationText(ObservableField ViewModelDurationText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a bit set by another thread during the view
        // updates survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelHintTextGet = null;
        NetModel viewModel = this.viewModel;
        java.lang.String viewModelModeTextGet = null;
        ObservableField viewModelHintText = null;
        ObservableField viewModelModeText = null;
        java.lang.String viewModelStatusTextGet = null;
        ObservableField viewModelStatusText = null;
        ObservableField viewModelDurationText = null;
        java.lang.String viewModelDurationTextGet = null;

        // Example: after only modeText changes, dirtyFlags is 0x2. 0x2 & 0x51 is 0, while 0x2 &
        // 0x52 is 0x2, so only the modeText block and versionText run. After invalidateAll (0x40),
        // all four text blocks and the listener block run.
        if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                }
                // This runs even when the field is null, so a listener left on a previous model's
                // field is dropped. The slot number here must match the case in onFieldChange.
                updateRegistration(0, viewModelHintText);

                if (viewModelHintText != null) {
                    viewModelHintTextGet = (java.lang.String) viewModelHintText.get();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.modeText
                    viewModelModeText = viewModel.modeText;
                }
                updateRegistration(1, viewModelModeText);

                if (viewModelModeText != null) {
                    viewModelModeTextGet = (java.lang.String) viewModelModeText.get();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                }
                updateRegistration(2, viewModelStatusText);

                if (viewModelStatusText != null) {
                    viewModelStatusTextGet = (java.lang.String) viewModelStatusText.get();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.durationText
                    viewModelDurationText = viewModel.durationText;
                }
                updateRegistration(3, viewModelDurationText);

                if (viewModelDurationText != null) {
                    viewModelDurationTextGet = (java.lang.String) viewModelDurationText.get();
                }
        }
        // Listeners and corner rounding depend only on 0x40, so a model or text change never
        // re-attaches them; they are applied once per invalidateAll().
        if ((dirtyFlags & 0x40L) != 0) {
            ViewUtils.roundCorners(this.advertise, 8);
            this.animationView.setOnClickListener(onAnimationClick);
            this.menuIcon2.setOnClickListener(onMenuClick);
            ViewUtils.roundCorners(this.statusIcon, 14);
            this.privacyButton.setOnClickListener(onPrivacyClick);
            this.feedbackButton.setOnClickListener(onFeedbackClick);
            this.connectButton.setOnClickListener(onConnectClick);
            ViewUtils.roundCorners(this.drawerMenu, 22);
            this.drawerMenu.setOnClickListener(onCountryClick);
            ViewUtils.roundCorners(this.rightPanel, 8);
            this.rightPanel.setOnClickListener(onTranslateClick);
        }
        // Texts are set only after all four reads. TextViewBindingAdapter.setText skips the update
        // when the new text equals the current one.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.connectButton, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, viewModelModeTextGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelDurationTextGet);
        }
    }

    /**
     * A null handler makes every click a no-op. Cases 2 and 3 both call startNetwork(), so
     * animationView and connectButton act alike, and an id outside 1 to 7 falls through the switch
     * with no effect.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Reading the field once into a local means a setHandler call during the switch cannot
        // swap handlers halfway through a click.
        NetActivity.NetStartHandler handler = this.handler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    // open the drawer at the end side (gravity 8388613)
                    DrawerLayout layout = handler.this$0.getBinding().drawerLayout;
                    // A missing end-side drawer throws IllegalArgumentException instead of being
                    // ignored.
                    layout.openDrawer(GravityCompat.END, true);
                    break;
                }
                case 2: {
                    handler.startNetwork();
                    break;
                }
                case 3: {
                    handler.startNetwork();
                    break;
                }
                case 4: {
                    // The launcher's input type is Void, so null is the only value it can take;
                    // the result goes to whatever callback the activity registered it with.
                    androidx.activity.result.ActivityResultLauncher<Void> launcher = handler.this$0.launcher;
                    launcher.launch(null);
                    break;
                }
                case 5: {
                    NetActivity activity = handler.this$0;
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // The event is logged only after startActivity returns, so an exception while
                    // starting MainActivity skips the log.
                    AppInit.INSTANCE.logEvent("CT_VPN_Tran_Click", null);
                    break;
                }
                case 6: {
                    NetActivity activity = handler.this$0;
                    // The drawer is closed before the new screen starts, so it is already shut
                    // when the user comes back; closeDrawer with only a gravity animates.
                    activity.getBinding().drawerLayout.closeDrawer(GravityCompat.END);
                    activity.startActivity(new Intent(activity, PrivacyActivity.class));
                    break;
                }
                case 7: {
                    NetActivity activity = handler.this$0;
                    activity.getBinding().drawerLayout.closeDrawer(GravityCompat.END);
                    // Any Exception thrown while building or starting the intent becomes a toast
                    // instead of propagating out of the click.
                    try {
                        Uri uri = Uri.parse("mailto:");
                        // SENDTO with a mailto: Uri limits the matches to apps that handle email.
                        Intent intent = new Intent("android.intent.action.SENDTO", uri);
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
                        // createChooser makes the system show a picker each time instead of
                        // opening a default app directly.
                        activity.startActivity(Intent.createChooser(intent, "Feedback"));
                    } catch (Exception e) {
                        UiHelpersKt.showToast(activity, "Not found email app");
                    }
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hintText
        flag 1 (0x2L): viewModel.modeText
        flag 2 (0x4L): viewModel.statusText
        flag 3 (0x8L): viewModel.durationText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): handler
        flag 6 (0x40L): null
    flag mapping end*/
}
