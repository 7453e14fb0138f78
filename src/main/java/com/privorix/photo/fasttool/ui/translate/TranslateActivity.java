/*
 * Text translation screen. The binding and view model are made on first access. initViews puts
 * them into the layout, hides or arms the no-network banner and observes loading. The inputText
 * launcher is a field initialiser, so it is registered before the activity starts. InputResult
 * stores the text that comes back and, when it was submitted, calls translate, which runs the view
 * model's translate under a progress dialog. The "ctt" ad is cached on every resume and shown on
 * back.
 */
package com.privorix.photo.fasttool.ui.translate;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.net.NetActivity;

import java.util.List;

import app.advert.AdvertiseManager;
import app.ads.net.NetMaskKt;
import app.binding.TranslateBinding;
import app.tool.LanguageTool;
import app.tool.TextContract;
import app.translate.AdCallback;
import app.translate.TranslateViewModel;
import app.ui.BaseActivity;
import app.ui.ResultObserver;
import dialog.ProgressDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Text translation: source and target language labels, the entered text (edited in InputActivity
 * through the inputText launcher) and its translation.
 */
public final class TranslateActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    public TranslateBinding binding;
    public TranslateViewModel viewModel;

    /** Opens InputActivity with the current text; the result is [text, "translate" or ""]. */
    public final ActivityResultLauncher<String> inputText = registerForActivityResult(new TextContract(), new InputResult(this));

    @Override
    public TranslateBinding getBinding() {
        if (binding == null) {
            // Inflated once, with no parent; later calls return the same binding.
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_translate, null, false);
        }
        return binding;
    }

    public final TranslateViewModel getViewModel() {
        if (viewModel == null) {
            // Keyed to this activity, so the same view model, with the dialog stored on it,
            // survives a configuration change.
            viewModel = new ViewModelProvider(this).get(TranslateViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void initViews() {
        getBinding().setHandler(new Handler(this));
        getBinding().setLanguageTool(LanguageTool.INSTANCE);
        getBinding().setViewModel(getViewModel());
        // Checked only once, at setup. When connected the banner is gone; otherwise its button
        // opens the network screen.
        if (NetActivity.isConnected) {
            getBinding().netLayout.getRoot().setVisibility(View.GONE);
        } else {
            getBinding().netLayout.actionButton.setOnClickListener(view -> NetMaskKt.startNetActivity(this));
        }
        getViewModel().isLoading.observe(this, new ResultObserver(this));
        LanguageTool.INSTANCE.loadLanguageList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Launched in GlobalScope, so the load is not cancelled when this activity is destroyed;
        // it starts again on every resume.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AdvertiseManager.INSTANCE.loadAdCache("ctt", false, continuation));
    }

    /** Back goes through the "ctt" ad, as the back arrow does. */
    @Override
    public void onBackPressed() {
        // The default back handling is not run here; AdCallback, given as the ad's completion
        // callback, takes over after the ad.
        AdvertiseManager.INSTANCE.showAd(this, "ctt", new AdCallback(this));
    }

    /** Shows the progress dialog and translates the text; the translation lands in outputText. */
    public final void translate(String text) {
        TranslateViewModel model = getViewModel();
        // A dialog left from an earlier call is closed first, so repeated submits never stack two
        // dialogs.
        if (model.progressDialog != null) {
            model.progressDialog.dismissAllowingStateLoss();
        }
        ProgressDialog progressDialog = new ProgressDialog("Translating");
        // Kept on the view model, which outlives rotation, so that the next call, and any code
        // holding the model, can close it.
        model.progressDialog = progressDialog;
        progressDialog.show(getSupportFragmentManager(), "translating_text");
        // Runs in the lifecycle scope, so the translation is cancelled if the activity is
        // destroyed before it ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> model.translate(text, continuation));
    }

    /** The binding's click handler. */
    public static final class Handler {
        public final TranslateActivity activity;

        public Handler(TranslateActivity activity) {
            this.activity = activity;
        }
    }

    /** The text comes back from InputActivity, translated when it was submitted. */
    public static final class InputResult implements ActivityResultCallback<List<String>> {
        public final TranslateActivity activity;

        public InputResult(TranslateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityResult(List<String> result) {
            // Element 0 is the edited text. It is stored even when no translation follows.
            String text = result.get(0);
            activity.getViewModel().inputText.set(text);
            // Comparing from the literal side means a null second element just skips the
            // translation.
            if ("translate".equals(result.get(1))) {
                activity.translate(text);
            }
        }
    }
}
