/*
 * Text-entry screen that edits a string passed in the launching intent under "text" and hands it
 * back under the same key when it closes. Its data binding is inflated lazily, and a ViewActions
 * object serves the layout's buttons. Submissions go through finishWithResult, which counts them
 * and may show an ad or the net mask before returnResult hides the keyboard and finishes. A
 * native-ad coroutine starts on resume unless one is still running.
 */
package com.privorix.photo.fasttool.ui.input;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import com.privorix.photo.fasttool.ui.net.NetActivity;

import app.util.UiHelpersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import inputhelpers.ActionClickListener;
import inputhelpers.InputTextWatcher;
import app.input.coroutines.ShowKeyboardCoroutineKt;
import app.input.coroutines.ShowNativeAdCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ads.net.NetMaskKt;


import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.advert.AdvertiseManager;

import app.ui.BaseActivity;

import bindings.InputBinding;

import app.tool.AppPrefs;

public final class InputActivity extends BaseActivity {
    /**
     * Equal to Activity.RESULT_CANCELED, which is also 0; finishWithResult treats it like any
     * non-OK code, so it skips the blank check and the counter.
     */
    public static final int RESULT_NONE = 0;
    /**
     * The binding is created on the first getBinding call and reused afterwards, so every caller
     * works on the same views.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());
    /**
     * Kept so that onResume can tell whether an earlier ad job is still active.
     */
    public Job nativeAdJob;
    public j7.NativeAd disposable;

    public final void returnResult(int result) {
        // The keyboard is hidden before the result is set; finish then closes the activity with no
        // transition animation, since both animation ids are 0.
        IBinder windowToken = getWindow().getDecorView().getWindowToken();
        Intrinsics.checkNotNullExpressionValue(windowToken, "window.decorView.windowToken");
        UiHelpersKt.hideKeyboard(this, windowToken);
        Intent intent = new Intent();
        intent.putExtra("text", getBinding().input.getText().toString());
        setResult(result, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public InputBinding getBinding() {
        return (InputBinding) this.bindingLazy.getValue();
    }

    @Override
    public void initViews() {
        ViewActions viewActions = new ViewActions();
        getBinding().setHandler(viewActions);
        if (NetActivity.isConnected) {
            // While the VPN is connected, the net layout is removed; otherwise
            // its button gets a click handler.
            getBinding().layoutNet.getRoot().setVisibility(View.GONE);
        } else {
            getBinding().layoutNet.actionButton.setOnClickListener(new ActionClickListener(viewActions));
        }
        String stringExtra = getIntent().getStringExtra("text");
        // A missing extra becomes an empty string, so the selection below puts the cursor at the
        // end of the given text, or at 0 when there is none.
        if (stringExtra == null) {
            stringExtra = "";
        }
        getBinding().input.setText(stringExtra);
        getBinding().input.setSelection(stringExtra.length());
        TextView textView = getBinding().input;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.input");
        textView.addTextChangedListener(new InputTextWatcher(this));
        // The clear button is hidden but keeps its space while the text is empty, and is visible
        // otherwise.
        getBinding().clearButton.setVisibility(stringExtra.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        // The keyboard's action key submits too, without the every-third ad.
        getBinding().input.setOnEditorActionListener((view, actionId, event) -> {
            new TranslateAction(this).invoke();
            return true;
        });
        // Runs in the lifecycle scope, so the keyboard coroutine is cancelled if the activity is
        // destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowKeyboardCoroutineKt.showKeyboard(this, continuation));
    }

    @Override 
    public void onResume() {
        super.onResume();
        Job job = this.nativeAdJob;
        // A new ad job starts on a resume only when none exists or the last one has finished or
        // been cancelled, so two are never active at once.
        if (job == null || !job.isActive()) {
            this.nativeAdJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowNativeAdCoroutineKt.showNativeAd(this, continuation));
        }
    }

    @Override 
    public void onDestroy() {
        super.onDestroy();
        NetMaskKt.wrapCounter(0, 1);
    }

    @Override 
    public void onBackPressed() {
        // The system back key takes the same path as the back button, through dismissInput.
        dismissInput();
    }

    public final void finishWithResult(int result, boolean isAd) {
        // Only OK submissions need text; blank input, including spaces only, shows a toast and
        // keeps the screen open.
        if (result == Activity.RESULT_OK) {
            Editable text = getBinding().input.getText();
            if (text == null || StringsKt.isBlank(text)) {
                UiHelpersKt.showToast(this, "No content need translate");
                return;
            }
        }
        if (result == Activity.RESULT_OK) {
            // Counts translate requests; every third one may go through an ad first
            int count = AppPrefs.initCount + 1;
            AppPrefs.initCount = count;
            // Example: initCount 2 becomes 3. From translate(), where isAd is true, the ad is
            // shown and returnResult runs from its callback; from the keyboard action, where isAd
            // is false, the same count falls through to returnResult directly.
            if (count % 3 == 0 && isAd) {
                final class TranslateCallback extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        InputActivity.this.returnResult(result);
                        return Unit.INSTANCE;
                    }

                    public TranslateCallback() {
                        super(0);
                    }
                }
                // No result is set here; it is returned only when the ad manager invokes the
                // callback.
                AdvertiseManager.INSTANCE.showAd(this, "ctt", new TranslateCallback());
                return;
            } else if (count == 5 && !NetActivity.isConnected) {
                IBinder windowToken = getWindow().getDecorView().getWindowToken();
                Intrinsics.checkNotNullExpressionValue(windowToken, "window.decorView.windowToken");
                UiHelpersKt.hideKeyboard(this, windowToken);
                View root = getBinding().layoutNet.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.layoutNet.root");
                NetMaskKt.showMask(this, root);
                return;
            }
        }
        returnResult(result);
    }

    /** The layout's buttons: back, clear, translate, and the VPN banner. */
    public final class ViewActions {
        public final void back() {
            dismissInput();
        }

        public final void clear() {
            getBinding().input.setText("");
        }

        public final void translate() {
            finishWithResult(Activity.RESULT_OK, true);
        }

        public final void openNet() {
            NetMaskKt.startNetActivity(InputActivity.this);
        }
    }

    private final class BindingFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            LayoutInflater layoutInflater = InputActivity.this.getLayoutInflater();
            // Inflated with a null parent and attachToRoot false, so this call adds the root to no
            // view.
            return DataBindingUtil.inflate(layoutInflater, com.privorix.photo.fasttool.R.layout.activity_input, null, false);
        }

        BindingFactory() {
            super(0);
        }
    }

    public final void dismissInput() {
        // While the keyboard is shown, back only hides it and the activity stays open.
        if (this.keyboardShown) {
            IBinder windowToken = getWindow().getDecorView().getWindowToken();
            Intrinsics.checkNotNullExpressionValue(windowToken, "window.decorView.windowToken");
            UiHelpersKt.hideKeyboard(this, windowToken);
            return;
        }
        // Closing this way passes RESULT_NONE, so the current text is returned without the blank
        // check or the counter.
        finishWithResult(RESULT_NONE, true);
    }
}
