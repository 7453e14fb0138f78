/*
 * Binds the OCR camera screen: it maps 26 views, including an included card layout, and connects
 * clicks and observable text to an OcrActivity handler, an OcrViewModel and LanguageTool. Setters
 * and field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, re-registers the observed fields whose bits are set and copies their text
 * into labels. It styles views and attaches click listeners only on a full invalidation. Each
 * listener is a ClickListenerImpl carrying an id that onClick switches on, reading mHandler at
 * click time, and every pass ends by executing the included card binding.
 */
package app.binding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import app.advert.AdvertiseManager;
import app.language.LanguageItem;
import app.listener.ClickListenerImpl;
import app.ocr.model.OcrViewModel;
import app.ocr.model.PhotoResultCallback;
import app.tool.AppPrefs;
import app.tool.AppInit;
import app.tool.LanguageTool;
import app.tool.ViewUtils;
import app.util.UiHelpersKt;
import com.privorix.photo.fasttool.BR;
import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.Translator;
import com.privorix.photo.fasttool.ui.language.LanguageActivity;
import com.privorix.photo.fasttool.ui.ocr.OcrActivity;
import com.privorix.photo.fasttool.ui.ocr.OcrRetryAction;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public class OcrActivityBinding extends OcrScreenBinding implements ClickListenerImpl.ClickHandler {

    // region Static Fields
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, placed in slots 20 to 25 after the tagged
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;
    // endregion

    // region Instance Fields
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.ImageView captureRetryButton;
    @NonNull
    public final android.widget.ImageView galleryFabButton;
    @NonNull
    public final android.widget.ImageView captureFlashButton;
    @NonNull
    public final android.widget.ImageView captureBackButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout languageSelectorRow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sourceLanguageLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView targetLanguageLabel;

    /**
     * Created once in the constructor and attached to views in executeBindings.
     */
    @NonNull
    public final android.view.View.OnClickListener onSwapClickListener;
    @NonNull
    public final android.view.View.OnClickListener onCopyTranslationClickListener;
    @NonNull
    public final android.view.View.OnClickListener onShutterContainerClickListener;
    @NonNull
    public final android.view.View.OnClickListener onSourceLangClickListener;
    @NonNull
    public final android.view.View.OnClickListener onBackClickListener;
    @NonNull
    public final android.view.View.OnClickListener onTranslateClickListener;
    @NonNull
    public final android.view.View.OnClickListener onCloseResultClickListener;
    @NonNull
    public final android.view.View.OnClickListener onTakePictureClickListener;
    @NonNull
    public final android.view.View.OnClickListener onTopBarClickListener;
    @NonNull
    public final android.view.View.OnClickListener onTargetLangClickListener;
    @NonNull
    public final android.view.View.OnClickListener onGalleryClickListener;
    @NonNull
    public final android.view.View.OnClickListener onCopyOriginalClickListener;

    /**
     * Bits: 1 translated text, 2 recognized text, 4 included card, 8 target language, 16 source
     * language, 32 viewModel, 64 handler, 128 uiModel, 256 full invalidation. The initial -1 sets
     * every bit until invalidateAll replaces it with 256.
     */
    public long mDirtyFlags = -1;
    // endregion

    static {
        // 26 slots in all. Slot 18, the linear layout, hosts the layout_net include, whose binding
        // lands in slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
                18,
                new String[]{"layout_net"},
                new int[]{19},
                new int[]{R.layout.layout_net});
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.preview, 20);
        sViewIdMap.put(R.id.container, 21);
        sViewIdMap.put(R.id.camera_ui, 22);
        sViewIdMap.put(R.id.photo, 23);
        sViewIdMap.put(R.id.result_top, 24);
        sViewIdMap.put(R.id.tv_top_title, 25);
    }

    // region Constructor
    public OcrActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills the 26-slot array from the layout tags, the include table and the id
        // map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewIdMap));
    }

    private OcrActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // 5 is the number of observed-field slots, matching registration ids 0 to 4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, view, 5,
                (android.widget.ImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[22],
                (android.widget.ImageView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (android.widget.ImageView) bindings[4],
                (CardLayoutBinding) bindings[19],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[18],
                (TextView) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (android.widget.ImageView) bindings[23],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (PreviewView) bindings[20],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[24],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (TextView) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (TextView) bindings[25]);

        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.cameraPreviewIcon.setTag(null);
        this.shutterIcon.setTag(null);
        this.switchCameraIcon.setTag(null);

        // Lets the included card report changes to this binding through field id 2.
        setContainedBinding(included);

        this.bottomBar.setTag(null);
        this.captureHint.setTag(null);
        this.galleryContainer.setTag(null);

        // The root frame sits in slot 0.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        this.captureRetryButton = (android.widget.ImageView) bindings[12];
        this.captureRetryButton.setTag(null);

        this.galleryFabButton = (android.widget.ImageView) bindings[15];
        this.galleryFabButton.setTag(null);

        this.captureFlashButton = (android.widget.ImageView) bindings[17];
        this.captureFlashButton.setTag(null);

        this.captureBackButton = (android.widget.ImageView) bindings[2];
        this.captureBackButton.setTag(null);

        this.languageSelectorRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.languageSelectorRow.setTag(null);

        this.sourceLanguageLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.sourceLanguageLabel.setTag(null);

        this.targetLanguageLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.targetLanguageLabel.setTag(null);

        this.shutterContainer.setTag(null);
        this.flashIcon.setTag(null);
        this.topBarContainer.setTag(null);
        this.titleText.setTag(null);
        this.overlayContainer.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // The id passed to each listener picks the onClick case.
        onSwapClickListener = new ClickListenerImpl(this, 3);
        onCopyTranslationClickListener = new ClickListenerImpl(this, 11);
        onShutterContainerClickListener = new ClickListenerImpl(this, 6);
        onSourceLangClickListener = new ClickListenerImpl(this, 4);
        onBackClickListener = new ClickListenerImpl(this, 12);
        onTranslateClickListener = new ClickListenerImpl(this, 8);
        onCloseResultClickListener = new ClickListenerImpl(this, 7);
        onTakePictureClickListener = new ClickListenerImpl(this, 1);
        onTopBarClickListener = new ClickListenerImpl(this, 9);
        onTargetLangClickListener = new ClickListenerImpl(this, 5);
        onGalleryClickListener = new ClickListenerImpl(this, 2);
        onCopyOriginalClickListener = new ClickListenerImpl(this, 10);

        // Sets the full-invalidation bit, invalidates the included card and schedules the pass
        // that attaches the listeners created above.
        invalidateAll();
    }
    // endregion

    // region Click Handling
    @Override
    public final void onClick(int viewId, View view) {
        // Fallback copied when a view-model text field holds null, so the clipboard never receives
        // null.
        String copiedText = "";
        switch (viewId) {
            case 1: {
                OcrActivity.OcrEventHandler handler = this.mHandler;
                if (handler != null) {
                    OcrActivity activity = handler.activity;
                    ImageCapture useCase = activity.useCase;
                    // With no capture use case the tap is ignored.
                    if (useCase == null) {
                        return;
                    }

                    // Each capture targets the same file in the cache directory, and the main
                    // executor makes PhotoResultCallback run on the main thread.
                    File originFile = new File(activity.getCacheDir(), "origin_photo.png");
                    ImageCapture.OutputFileOptions request = new ImageCapture.OutputFileOptions.Builder(originFile).build();
                    useCase.takePicture(request, ContextCompat.getMainExecutor(activity), new PhotoResultCallback(activity));
                }
                return;
            }
            case 2: {
                OcrActivity.OcrEventHandler handler = this.mHandler;
                if (handler != null) {
                    OcrActivity activity = handler.activity;
                    // Clears the app's resumed flag before the picker is launched.
                    Translator.getApp().setResumed(false);
                    ActivityResultLauncher<int[]> photoSelectLauncher = activity.imagePickLauncher;
                    if (photoSelectLauncher == null) {
                        // An unset launcher ends in an uninitialized-property exception instead of
                        // a null dereference.
                        Intrinsics.throwUninitializedPropertyAccessException("imagePickLauncher");
                        throw null;
                    }
                    // The launcher input is the gallery icon's current width and height, in that
                    // order.
                    photoSelectLauncher.launch(new int[]{activity.getBinding().galleryIcon.getWidth(), activity.getBinding().galleryIcon.getHeight()});
                }
                return;
            }
            case 3: {
                if (this.mHandler != null) {
                    // The swap acts on the LanguageTool singleton; the handler only decides
                    // whether it runs.
                    LanguageTool.INSTANCE.swapLanguages();
                }
                return;
            }
            case 4: {
                OcrActivity.OcrEventHandler handler = this.mHandler;
                if (handler != null) {
                    Activity activity = handler.activity;
                    Intent intent = new Intent(activity, LanguageActivity.class);
                    // true for the source label's listener; case 5 passes false for the target
                    // label.
                    intent.putExtra("left_lan", true);
                    activity.startActivity(intent);
                }
                return;
            }
            case 5: {
                OcrActivity.OcrEventHandler handler = this.mHandler;
                if (handler != null) {
                    Activity activity = handler.activity;
                    Intent intent = new Intent(activity, LanguageActivity.class);
                    intent.putExtra("left_lan", false);
                    activity.startActivity(intent);
                }
                return;
            }
            case 6:
                // the bound handler method has no body
                return;
            case 7: {
                OcrActivity.OcrEventHandler handler = this.mHandler;
                if (handler != null) {
                    OcrActivity activity = handler.activity;
                    activity.bindCamera(false);
                }
                return;
            }
            case 8: {
                OcrActivity.OcrEventHandler handler = this.mHandler;
                if (handler != null) {
                    // The click is logged before deciding whether an ad is shown first.
                    AppInit.INSTANCE.logEvent("CT_CTtranslate_Click", null);
                    if (AppPrefs.INSTANCE.shouldShowAd()) {
                        AdvertiseManager adManager = AdvertiseManager.INSTANCE;
                        OcrActivity activity = handler.activity;
                        // translation continues once the ad is done
                        adManager.showAd(activity, "ctt", new OcrRetryAction(activity));
                        return;
                    }
                    OcrActivity activity = handler.activity;
                    // Without an ad, the capture handler runs at once with true.
                    activity.onCaptureClicked(true);
                }
                return;
            }
            case 9:
                // the bound handler method has no body
                return;
            case 10: {
                OcrActivity.OcrEventHandler handler = this.mHandler;
                if (handler != null) {
                    OcrActivity activity = handler.activity;
                    // A null recognized text is copied as the empty fallback.
                    String originalText = activity.getViewModel().recognizedText.get();
                    UiHelpersKt.copyToClipboard(activity, originalText != null ? originalText : copiedText);
                }
                return;
            }
            case 11: {
                OcrActivity.OcrEventHandler handler = this.mHandler;
                if (handler != null) {
                    OcrActivity activity = handler.activity;
                    String translatedText = activity.getViewModel().translatedText.get();
                    UiHelpersKt.copyToClipboard(activity, translatedText != null ? translatedText : copiedText);
                }
                return;
            }
            case 12: {
                OcrActivity.OcrEventHandler handler = this.mHandler;
                if (handler != null) {
                    OcrActivity activity = handler.activity;
                    activity.handleBack();
                }
                return;
            }
            // Unknown ids do nothing.
            default:
                return;
        }
    }
    // endregion

    // region Binding Implementation
    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // and schedule another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String recognizedText = null;
        String translatedText = null;
        String targetLanguageName = null;
        String sourceLanguageName = null;
        OcrViewModel viewModel = this.mViewModel;
        LanguageTool languageTool = this.mUiModel;

        // region Text Updates
        if ((flags & 291) != 0) {
            if ((flags & 289) != 0) {
                ObservableField<String> translatedField = viewModel != null ? viewModel.translatedText : null;
                // Registering a null field drops the old registration, so a null view model leaves
                // no listener and the text stays null.
                updateRegistration(0, translatedField);
                if (translatedField != null) {
                    translatedText = translatedField.get();
                }
            }
            if ((flags & 290) != 0) {
                ObservableField<String> recognizedField = viewModel != null ? viewModel.recognizedText : null;
                updateRegistration(1, recognizedField);
                if (recognizedField != null) {
                    recognizedText = recognizedField.get();
                }
            }
        }

        // 408 = 256 | 128 | 16 | 8; 392 adds only the target bit and 400 only the source bit.
        if ((flags & 408) != 0) {
            if ((flags & 392) != 0) {
                // The language fields are read statically from LanguageTool; a null uiModel only
                // makes them count as absent.
                ObservableField<LanguageItem> targetLanguageField =
                        (languageTool != null) ? LanguageTool.targetLanguage : null;
                updateRegistration(3, targetLanguageField);
                LanguageItem targetLanguage = targetLanguageField != null ? targetLanguageField.get() : null;
                if (targetLanguage != null) {
                    targetLanguageName = targetLanguage.name;
                }
            }
            if ((flags & 400) != 0) {
                ObservableField<LanguageItem> sourceLanguageField =
                        (languageTool != null) ? LanguageTool.sourceLanguage : null;
                updateRegistration(4, sourceLanguageField);
                LanguageItem sourceLanguage = sourceLanguageField != null ? sourceLanguageField.get() : null;
                if (sourceLanguage != null) {
                    sourceLanguageName = sourceLanguage.name;
                }
            }
        }
        // endregion

        // region View Styling and Listeners
        if ((flags & 256) != 0) {
            ViewUtils.roundCorners(this.cameraPreviewIcon, 30);
            this.cameraPreviewIcon.setOnClickListener(this.onTakePictureClickListener);

            ViewUtils.roundCorners(this.shutterIcon, 30);
            this.shutterIcon.setOnClickListener(this.onTranslateClickListener);

            this.switchCameraIcon.setOnClickListener(this.onSwapClickListener);

            ViewUtils.roundCorners(this.galleryContainer, 10);
            this.captureRetryButton.setOnClickListener(this.onCopyOriginalClickListener);
            this.galleryFabButton.setOnClickListener(this.onCopyTranslationClickListener);
            this.captureFlashButton.setOnClickListener(this.onBackClickListener);
            ViewUtils.roundCorners(this.captureBackButton, 20);
            this.captureBackButton.setOnClickListener(this.onGalleryClickListener);
            ViewUtils.roundCorners(this.languageSelectorRow, 100);
            this.sourceLanguageLabel.setOnClickListener(this.onSourceLangClickListener);
            this.targetLanguageLabel.setOnClickListener(this.onTargetLangClickListener);
            this.shutterContainer.setOnClickListener(this.onShutterContainerClickListener);
            ViewUtils.roundCorners(this.flashIcon, 30);
            this.flashIcon.setOnClickListener(this.onCloseResultClickListener);
            this.topBarContainer.setOnClickListener(this.onTopBarClickListener);
            ViewUtils.roundCorners(this.overlayContainer, 10);
        }
        // endregion

        if ((flags & 290) != 0) {
            // Each label is set only when its own bit is set; otherwise its local stays null and
            // setText is skipped.
            TextViewBindingAdapter.setText(this.captureHint, recognizedText);
        }
        if ((flags & 400) != 0) {
            TextViewBindingAdapter.setText(this.sourceLanguageLabel, sourceLanguageName);
        }
        if ((flags & 392) != 0) {
            TextViewBindingAdapter.setText(this.targetLanguageLabel, targetLanguageName);
        }
        if ((flags & 289) != 0) {
            TextViewBindingAdapter.setText(this.titleText, translatedText);
        }

        // Runs the included card's pass every time, even when only bit 4 or bit 64 was set.
        executeBindingsOn(this.included);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has bits set or the included card has work of its own.
            if (this.mDirtyFlags != 0) return true;
        }
        return this.included.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 256 is in every mask, so pending bits need not be kept.
            this.mDirtyFlags = 256;
        }
        this.included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object field, int dirtyFlag) {
        // fieldIndex is the slot given to updateRegistration (0, 1, 3, 4), or 2 for the contained
        // card.
        switch (fieldIndex) {
            case 0:
                return onChangeViewModelTranslatedText((ObservableField<String>) field, dirtyFlag);
            case 1:
                return onChangeViewModelRecognizedText((ObservableField<String>) field, dirtyFlag);
            case 2:
                return onChangeCardData((CardLayoutBinding) field, dirtyFlag);
            case 3:
                return onChangeUiModelTargetLanguage((ObservableField<LanguageItem>) field, dirtyFlag);
            case 4:
                return onChangeUiModelSourceLanguage((ObservableField<LanguageItem>) field, dirtyFlag);
            default:
                return false;
        }
    }

    private boolean onChangeCardData(CardLayoutBinding cardData, int dirtyFlag) {
        // Only a dirtyFlag of 0 is taken; any other value returns false and leaves the flags
        // unchanged.
        if (dirtyFlag != 0) return false;
        synchronized (this) {
            // Bit 4 is in none of executeBindings' masks. It only makes a pass run, and that pass
            // executes the included card.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelTranslatedText(ObservableField<String> translatedText, int dirtyFlag) {
        if (dirtyFlag != 0) return false;
        synchronized (this) {
            // Bit 1 reaches only mask 289, refreshing the translated text.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRecognizedText(ObservableField<String> recognizedText, int dirtyFlag) {
        if (dirtyFlag != 0) return false;
        synchronized (this) {
            // Bit 2 reaches only mask 290, refreshing the recognized text.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeUiModelTargetLanguage(ObservableField<LanguageItem> targetLanguage, int dirtyFlag) {
        if (dirtyFlag != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeUiModelSourceLanguage(ObservableField<LanguageItem> sourceLanguage, int dirtyFlag) {
        if (dirtyFlag != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }
    // endregion

    // region Setters
    @Override
    public void setHandler(@Nullable OcrActivity.OcrEventHandler handler) {
        // notifyPropertyChanged tells observers of this binding that the handler changed, and
        // requestRebind schedules the pass.
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override
    public void setUiModel(@Nullable LanguageTool uiModel) {
        this.mUiModel = uiModel;
        synchronized (this) {
            // Bit 128 falls in both 392 and 400, so both language labels are refreshed.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.uiModel);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OcrViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 falls in both 289 and 290, so both view-model texts are refreshed.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the three known variable ids; any other id is rejected with false.
        if (BR.handler == variableId) {
            setHandler((OcrActivity.OcrEventHandler) variable);
        } else if (BR.uiModel == variableId) {
            setUiModel((LanguageTool) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OcrViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
    // endregion
}
