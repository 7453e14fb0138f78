/*
 * Binds the translate screen. It maps fifteen views, among them an included network layout, and
 * attaches seven click listeners that all route into onClick. It keeps the input text, output text
 * and the two language names in step with observable sources. executeBindings reads the view
 * model's two ObservableField texts and LanguageTool's source and target language fields and
 * registers each as a local field; a later set on any of them reaches onFieldChange, which sets
 * that field's dirty bit and leads to another pass. The handler, view model and language tool
 * arrive through setVariable or the typed setters, and each click case looks the handler up at
 * click time, so clicks do nothing until it is set.
 */
package app.binding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.advert.AdvertiseManager;
import app.listener.ClickListenerImpl;
import com.privorix.photo.fasttool.BR;
import app.language.LanguageItem;
import app.tool.LanguageTool;
import app.tool.ViewUtils;
import app.translate.AdCallback;
import app.translate.TranslateViewModel;
import app.util.UiHelpersKt;

import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.Translator;
import com.privorix.photo.fasttool.ui.language.LanguageActivity;
import com.privorix.photo.fasttool.ui.translate.TranslateActivity;
import kotlin.text.StringsKt;

public class TranslateBinding extends TranslateActivityBinding implements ClickListenerImpl.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 output text, 0x2 target language, 0x4 source language, 0x8 input text, 0x10
     * net layout, 0x20 view model, 0x40 handler, 0x80 language tool, 0x100 full invalidation.
     * Every mask tested in executeBindings includes 0x100.
     */
    public long mDirtyFlags;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView copyButton;
    @NonNull
    public final TextView outputTextView;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView inputTextView;
    /**
     * Each listener carries the source id that onClick switches on; the listeners are attached to
     * views only in the full-invalidation pass of executeBindings.
     */
    public final View.OnClickListener inputListener;
    public final View.OnClickListener leftLanguageListener;
    public final View.OnClickListener rightLanguageListener;
    public final View.OnClickListener copyListener;
    public final View.OnClickListener clearListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener swapListener;

    static {
        // The layout_net include sits inside the view in slot 2 and its binding is stored in slot
        // 12; slots 13 and 14 come from the id map.
        sIncludes.setIncludes(2, new String[]{"layout_net"}, new int[]{12}, new int[]{R.layout.layout_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.top, 14);
    }

    public TranslateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the ids handled in onFieldChange. Slot 0 is the root, which gets
        // no field; slots 13 and 14 are the id-mapped container and top views.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[13], (ImageView) bindings[7], (CardLayoutBinding) bindings[12], (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[9], (ConstraintLayout) bindings[8], (ImageView) bindings[14]);
        this.mDirtyFlags = -1L;
        this.swapButton.setTag(null);
        // Makes this binding the container of the included network binding, so rebind requests
        // from that child are routed through this one.
        setContainedBinding(this.netLayout);
        this.languageBar.setTag(null);
        this.leftLanguage.setTag(null);
        this.leftCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.copyButton = (ImageView) bindings[10];
        this.copyButton.setTag(null);
        this.outputTextView = (TextView) bindings[11];
        this.outputTextView.setTag(null);
        this.clearButton = (ImageView) bindings[5];
        this.clearButton.setTag(null);
        this.inputTextView = (TextView) bindings[6];
        this.inputTextView.setTag(null);
        this.rightLanguage.setTag(null);
        this.rightCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids: 1 back, 2 left language, 3 clear, 4 input, 5 swap, 6 right language, 7 copy.
        this.inputListener = new ClickListenerImpl(this, 4);
        this.leftLanguageListener = new ClickListenerImpl(this, 2);
        this.rightLanguageListener = new ClickListenerImpl(this, 6);
        this.copyListener = new ClickListenerImpl(this, 7);
        this.clearListener = new ClickListenerImpl(this, 3);
        this.backListener = new ClickListenerImpl(this, 1);
        this.swapListener = new ClickListenerImpl(this, 5);
        invalidateAll();
    }

    // The source id is the number each ClickListenerImpl was created with in the constructor.
    @Override
    public final void onClick(int sourceId, View view) {
        // Shared fallback for the cases below: case 4 passes it when the input is null, and case 5
        // overwrites it with the output text when that is present.
        String empty = "";
        switch (sourceId) {
            // Back: asks AdvertiseManager to show the ad under the key ctt, handing it an
            // AdCallback built for the activity.
            case 1: {
                TranslateActivity.Handler handler = this.mHandler;
                if (handler != null) {
                    TranslateActivity activity = handler.activity;
                    AdvertiseManager.INSTANCE.showAd(activity, "ctt", new AdCallback(activity));
                }
                break;
            }
            // Left language card: opens LanguageActivity with left_lan set to true; case 6 does
            // the same with false for the right card.
            case 2: {
                TranslateActivity.Handler handler = this.mHandler;
                if (handler != null) {
                    Activity activity = handler.activity;
                    Intent intent = new Intent(activity, LanguageActivity.class);
                    intent.putExtra("left_lan", true);
                    activity.startActivity(intent);
                }
                break;
            }
            // Clear: once executeBindings has registered them, setting both observable texts to
            // empty makes them report changes, which set bits 0x8 and 0x1 through onFieldChange
            // and refresh both text views.
            case 3: {
                TranslateActivity.Handler handler = this.mHandler;
                if (handler != null) {
                    TranslateActivity activity = handler.activity;
                    TranslateViewModel viewModel = activity.getViewModel();
                    viewModel.inputText.set("");
                    viewModel.outputText.set("");
                }
                break;
            }
            // Input: launches the activity's inputText launcher with the current input, or an
            // empty string when it is null; overridePendingTransition(0, 0) turns off the
            // transition animation.
            case 4: {
                TranslateActivity.Handler handler = this.mHandler;
                if (handler != null) {
                    TranslateActivity activity = handler.activity;
                    ActivityResultLauncher<String> launcher = activity.inputText;
                    String input = activity.getViewModel().inputText.get();
                    launcher.launch(input != null ? input : empty, null);
                    activity.overridePendingTransition(0, 0);
                }
                break;
            }
            case 5: {
                TranslateActivity.Handler handler = this.mHandler;
                if (handler != null) {
                    TranslateActivity activity = handler.activity;
                    TranslateViewModel viewModel = activity.getViewModel();
                    // Swaps the language pair first, then the two texts, so each stays with its
                    // language; null is turned into an empty string.
                    LanguageTool.INSTANCE.swapLanguages();
                    // Example: input hola and output hello become input hello and output hola; a
                    // null output leaves the input empty and a null input leaves the output empty.
                    ObservableField<String> inputField = viewModel.inputText;
                    String input = inputField.get();
                    if (input == null) {
                        input = "";
                    }
                    String output = viewModel.outputText.get();
                    if (output != null) {
                        empty = output;
                    }
                    inputField.set(empty);
                    viewModel.outputText.set(input);
                }
                break;
            }
            case 6: {
                TranslateActivity.Handler handler = this.mHandler;
                if (handler != null) {
                    Activity activity = handler.activity;
                    Intent intent = new Intent(activity, LanguageActivity.class);
                    intent.putExtra("left_lan", false);
                    activity.startActivity(intent);
                }
                break;
            }
            // Copy: a null or blank output, including whitespace only, shows No text to copy;
            // otherwise the text goes to the clipboard and Copy complete is shown.
            case 7: {
                TranslateActivity.Handler handler = this.mHandler;
                if (handler != null) {
                    String output = handler.activity.getViewModel().outputText.get();
                    Translator translator;
                    String message;
                    if (output == null || StringsKt.isBlank(output)) {
                        translator = Translator.getApp();
                        message = "No text to copy";
                    } else {
                        UiHelpersKt.copyToClipboard(Translator.getApp(), output);
                        translator = Translator.getApp();
                        message = "Copy complete";
                    }
                    UiHelpersKt.showToast(translator, message);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TranslateViewModel viewModel = this.mViewModel;
        LanguageTool languageTool = this.mLanguageTool;
        String outputText;
        String inputText;
        // 0x121 matches output text, view model or full invalidation; 0x128 matches input text
        // with the same two; 0x129 is their union, so the field lookups run only when one of those
        // changed.
        if ((dirtyFlags & 0x129L) != 0L) {
            if ((dirtyFlags & 0x121L) != 0L) {
                ObservableField<String> outputField;
                if (viewModel != null) {
                    outputField = viewModel.outputText;
                } else {
                    outputField = null;
                }
                // Registers a listener on the output field under local id 0, replacing any earlier
                // one; a null field leaves nothing registered for that id.
                updateRegistration(0, outputField);
                if (outputField != null) {
                    outputText = outputField.get();
                } else {
                    outputText = null;
                }
            } else {
                outputText = null;
            }
            if ((dirtyFlags & 0x128L) != 0L) {
                ObservableField<String> inputField;
                if (viewModel != null) {
                    inputField = viewModel.inputText;
                } else {
                    inputField = null;
                }
                // Same for the input field under local id 3, whose changes set bit 0x8.
                updateRegistration(3, inputField);
                if (inputField != null) {
                    inputText = inputField.get();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }
        } else {
            inputText = null;
            outputText = null;
        }
        String sourceName;
        String targetName;
        // 0x182 matches target language, language tool or full invalidation, 0x184 the same for
        // the source, and 0x186 is their union.
        if ((dirtyFlags & 0x186L) != 0L) {
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField<LanguageItem> targetField;
                // The language fields are static on LanguageTool, yet they are read only when a
                // LanguageTool has been set; with none, both names stay null.
                if (languageTool != null) {
                    targetField = LanguageTool.targetLanguage;
                } else {
                    targetField = null;
                }
                // Target language registers under local id 1 and source under id 2, matching bits
                // 0x2 and 0x4.
                updateRegistration(1, targetField);
                LanguageItem target;
                if (targetField != null) {
                    target = targetField.get();
                } else {
                    target = null;
                }
                if (target != null) {
                    targetName = target.name;
                } else {
                    targetName = null;
                }
            } else {
                targetName = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<LanguageItem> sourceField;
                if (languageTool != null) {
                    sourceField = LanguageTool.sourceLanguage;
                } else {
                    sourceField = null;
                }
                updateRegistration(2, sourceField);
                LanguageItem source;
                if (sourceField != null) {
                    source = sourceField.get();
                } else {
                    source = null;
                }
                if (source != null) {
                    sourceName = source.name;
                } else {
                    sourceName = null;
                }
            } else {
                sourceName = null;
            }
        } else {
            targetName = null;
            sourceName = null;
        }
        // Listeners and corner rounding are applied only on a full invalidation, which the
        // constructor triggers; later changes need no redo, since each listener reads the handler
        // at click time.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.swapButton.setOnClickListener(this.swapListener);
            this.leftLanguage.setOnClickListener(this.leftLanguageListener);
            ViewUtils.roundCorners(this.leftCard, 10);
            this.backButton.setOnClickListener(this.backListener);
            this.copyButton.setOnClickListener(this.copyListener);
            this.clearButton.setOnClickListener(this.clearListener);
            this.inputTextView.setOnClickListener(this.inputListener);
            this.rightLanguage.setOnClickListener(this.rightLanguageListener);
            ViewUtils.roundCorners(this.rightCard, 10);
        }
        // Each text view is written only when its own mask matched, so a change to the input text
        // leaves the language names untouched.
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.leftLanguage, sourceName);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            TextViewBindingAdapter.setText(this.outputTextView, outputText);
        }
        if ((dirtyFlags & 0x128L) != 0L) {
            TextViewBindingAdapter.setText(this.inputTextView, inputText);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.rightLanguage, targetName);
        }
        // Runs any pending bindings of the included network layout after this binding's own views
        // are updated.
        executeBindingsOn(this.netLayout);
    }

    // Local field ids: 0 output text, 1 target language, 2 source language, 3 input text, 4 included net layout
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; other ids
        // return false, which tells the runtime no rebind is needed.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Each setter stores its value, sets its own bit (0x40 handler, 0x80 language tool, 0x20 view
     * model), notifies observers of the property and asks for a rebind. A new handler alone
     * updates no views, since the listeners read it on click.
     */
    @Override
    public void setHandler(@Nullable TranslateActivity.Handler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLanguageTool(@Nullable LanguageTool languageTool) {
        this.mLanguageTool = languageTool;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.languageTool);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TranslateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id to the typed setters; an unknown id returns false so the caller
        // knows it was not handled, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.handler == variableId) {
            setHandler((TranslateActivity.Handler) variable);
        } else if (BR.languageTool == variableId) {
            setLanguageTool((LanguageTool) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TranslateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Pending when any local flag is set or when the included network layout still has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.netLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 256 is 0x100, a bit present in every mask executeBindings tests, so the next pass refreshes
     * all views and reattaches the listeners; the included layout is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.netLayout.invalidateAll();
        requestRebind();
    }
}
