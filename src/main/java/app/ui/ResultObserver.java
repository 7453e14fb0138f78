/*
 * One LiveData observer class serves six screens. Each constructor stores its activity as target
 * along with a kind from 0 to 5, and onChanged switches on that kind to decide how to cast the
 * target and the emitted value. Kind 0 ignores the value, kind 1 expects a list of language items,
 * kind 2 a service State, kind 3 a list of OCR strings, and kinds 4 and 5 a Boolean. Kind 5 is
 * handled by the default branch, so that branch takes every kind not matched above.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.advert.AdvertiseManager;
import app.language.LanguageAdapter;
import app.language.LanguageItem;
import app.ocr.model.OcrCancelAction;
import app.ocr.model.OcrResultSaver;
import com.privorix.photo.fasttool.ui.ocr.OcrRetryAction;
import app.ocr.model.OcrViewModel;
import app.start.progress.StartProgressCallback;
import app.tool.AppPrefs;
import app.translate.TranslateViewModel;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.privorix.photo.fasttool.ui.language.LanguageActivity;
import com.privorix.photo.fasttool.ui.net.NetActivity;
import com.privorix.photo.fasttool.ui.ocr.OcrActivity;
import com.privorix.photo.fasttool.ui.start.StartActivity;
import com.privorix.photo.fasttool.ui.translate.TranslateActivity;
import com.github.shadowsocks.bg.BaseService.State;


import dialog.FailedRecognizeDialog;
import dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class ResultObserver implements Observer {
    /**
     * Chosen by the constructor and never changed, it decides how target and the emitted value are
     * cast.
     */
    public final int kind;
    public final Object target;

    public ResultObserver(BaseActivity baseActivity) {
        this.kind = 0;
        this.target = baseActivity;
    }

    public ResultObserver(LanguageActivity languageActivity) {
        this.kind = 1;
        this.target = languageActivity;
    }

    public ResultObserver(NetActivity netActivity) {
        this.kind = 2;
        this.target = netActivity;
    }

    public ResultObserver(OcrActivity ocrActivity) {
        this.kind = 3;
        this.target = ocrActivity;
    }

    public ResultObserver(StartActivity startActivity) {
        this.kind = 4;
        this.target = startActivity;
    }

    public ResultObserver(TranslateActivity translateActivity) {
        this.kind = 5;
        this.target = translateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) obj2;
                // The emitted value is ignored, so any change, whatever its content, sets
                // countryLimited to TRUE.
                baseActivity.countryLimited.setValue(Boolean.TRUE);
                return;
            case 1:
                LanguageActivity languageActivity = (LanguageActivity) obj2;
                LanguageAdapter languageAdapter = languageActivity.adapter;
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                boolean z = languageActivity.leftSide;
                Objects.requireNonNull(languageAdapter);
                // leftSide picks which saved language code counts as selected. Each item is
                // flagged true exactly when its code equals that code, so with no match every item
                // ends up unselected.
                String savedLan = z ? AppPrefs.INSTANCE.getLeftLan() : AppPrefs.INSTANCE.getRightLan();
                for (LanguageItem languageItem : (List<LanguageItem>) list) {
                    languageItem.selected = Intrinsics.areEqual(languageItem.code, savedLan);
                }
                // Passing in the same list instance that is already held does nothing further;
                // otherwise the differ installs it or hands the comparison to its executor.
                languageAdapter.differ.submitList(list);
                return;
            case 2:
                NetActivity netActivity = (NetActivity) obj2;
                State serviceState = (State) obj;
                Intrinsics.checkNotNullExpressionValue(serviceState, "it");
                State serviceState2 = State.Idle;
                // Idle is ignored. Any other state first pushes Idle into the view model's
                // stateLiveData and then updates the animation.
                if (serviceState != serviceState2) {
                    netActivity.getViewModel().stateLiveData.setValue(serviceState2);
                    netActivity.getBinding().animationView.cancelAnimation();
                    // This branches on ordinal, so reordering the constants of State changes which
                    // states reach each branch. Only ordinals 2, 4, 5 and 6 update the view after
                    // the call above.
                    int ordinal = serviceState.ordinal();
                    if (ordinal == 2) {
                        netActivity.getBinding().animationView.setAnimation("anim_complete.json");
                        // Progress 1.0 shows the last frame of the completion animation. The start
                        // animation below is held at its first frame with 0.0.
                        netActivity.getBinding().animationView.setProgress(1.0f);
                        netActivity.getBinding().statusIcon.setVisibility(View.VISIBLE);
                        netActivity.getBinding().statusText.setTextColor(Color.parseColor("#21AC6D"));
                        return;
                    } else if (ordinal == 4) {
                        netActivity.getBinding().animationView.setAnimation("anim_start.json");
                        netActivity.getBinding().animationView.setProgress(0.0f);
                        netActivity.getBinding().statusIcon.setVisibility(View.GONE);
                        netActivity.getBinding().statusText.setTextColor(Color.parseColor("#EE9294"));
                        return;
                    } else if (ordinal == 5 || ordinal == 6) {
                        netActivity.getBinding().animationView.setAnimation("anim_connecting.json");
                        // Only this branch plays its animation; the other two show a fixed frame.
                        netActivity.getBinding().animationView.playAnimation();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                OcrActivity ocrActivity = (OcrActivity) obj2;
                // A null value throws at the check below before any view model state changes.
                ArrayList results = (ArrayList) obj;
                Intrinsics.checkNotNullExpressionValue(results, "it");
                OcrViewModel viewModel = ocrActivity.getViewModel();
                Objects.requireNonNull(viewModel);
                // An empty list leaves everything untouched. Otherwise textResult is cleared
                // first.
                if (!results.isEmpty()) {
                    viewModel.textResult.setValue(new ArrayList());
                    // Index 0 is read as the recognized text and index 1 as a status string, so a
                    // non-empty list is expected to hold at least two strings.
                    Object obj3 = results.get(0);
                    Intrinsics.checkNotNullExpressionValue(obj3, "result[0]");
                    String str = (String) obj3;
                    Object obj4 = results.get(1);
                    Intrinsics.checkNotNullExpressionValue(obj4, "result[1]");
                    String str2 = (String) obj4;
                    // Three outcomes follow. Blank text with status "success" dismisses the
                    // progress dialog and shows the failure dialog with "No text recognized".
                    // Non-blank text switches the dialog message to "Translating", stores the text
                    // and launches OcrResultSaver, with no failure dialog. Blank text with any
                    // other status dismisses the dialog and shows that status as the failure
                    // message; for example, ["", "timeout"] shows "timeout".
                    if (StringsKt.isBlank(str) && Intrinsics.areEqual(str2, "success")) {
                        DialogFragment dialogFragment = viewModel.progressDialog;
                        if (dialogFragment != null) {
                            dialogFragment.dismiss();
                        }
                        str2 = "No text recognized";
                    } else {
                        if (!StringsKt.isBlank(str)) {
                            ProgressDialog progressDialog = viewModel.progressDialog;
                            if (progressDialog != null) {
                                progressDialog.message = "Translating";
                            }
                            ObservableField recognizedText = viewModel.recognizedText;
                            recognizedText.set(str);
                            // The save runs in the view model's scope on the IO dispatcher, so it
                            // is cancelled along with the view model and does not block the main
                            // thread. This branch returns before the failure dialog.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new OcrResultSaver(viewModel, str).save(cont));
                            return;
                        }
                        DialogFragment dialogFragment2 = viewModel.progressDialog;
                        if (dialogFragment2 != null) {
                            dialogFragment2.dismiss();
                        }
                    }
                    // Reached from both blank-text paths. Retry and cancel are wired to the
                    // activity through OcrRetryAction and OcrCancelAction, and the dialog is added
                    // under the tag "Failed recognized".
                    new FailedRecognizeDialog(str2, new OcrRetryAction(ocrActivity), new OcrCancelAction(ocrActivity)).show(ocrActivity.getSupportFragmentManager(), "Failed recognized");
                }
                return;
            case 4:
                StartActivity startActivity = (StartActivity) obj2;
                // Only true shows the ad, with StartProgressCallback passed along; false is
                // ignored.
                if (((Boolean) obj).booleanValue()) {
                    AdvertiseManager.INSTANCE.showAd(startActivity, "cts", new StartProgressCallback(startActivity));
                    return;
                }
                return;
            default:
                TranslateActivity translateActivity = (TranslateActivity) obj2;
                // Only true ends loading: isLoading becomes false and any progress dialog is
                // dismissed. False leaves both as they are.
                if (((Boolean) obj).booleanValue()) {
                    TranslateViewModel viewModel2 = translateActivity.getViewModel();
                    Objects.requireNonNull(viewModel2);
                    viewModel2.isLoading.setValue(Boolean.FALSE);
                    DialogFragment dialogFragment3 = viewModel2.progressDialog;
                    if (dialogFragment3 == null) {
                        return;
                    }
                    // dismissAllowingStateLoss does not throw if the activity has already saved
                    // its state, which plain dismiss would.
                    dialogFragment3.dismissAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
