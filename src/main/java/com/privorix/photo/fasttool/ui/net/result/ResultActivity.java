/*
 * Shows the result screen: it binds a ResultState view model and a click handler to the inflated
 * layout and sets the flag of the last chosen country. When the launching intent reports a
 * connection, it also writes success texts and turns the result text green. The binding and the
 * view model are both lazy, so inflation waits until getBinding is first called, because the
 * constructor runs before the activity has a context. On each qualifying resume it may start a
 * native-ad loading coroutine in the lifecycle scope, and it never starts a second one while the
 * stored job is still active.
 */
package com.privorix.photo.fasttool.ui.net.result;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.result.ads.ResultNativeAdLoader;
import app.result.ads.ResultState;
import app.binding.ResultBinding;
import app.country.Country;
import app.country.CountryList;
import app.tool.AppPrefs;
import app.ui.BaseActivity;

import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.Translator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ResultActivity extends BaseActivity {
    
    /**
     * Creates the data-binding object on the first getBinding call and returns that same instance
     * on every later call.
     */
    public final Lazy binding$delegate;
    /**
     * Parsed once at construction from the stored last country, so a change made while this
     * activity lives is not reflected; initViews uses its code to pick the flag image.
     */
    public final Country country;
    
    public final Lazy viewModel$delegate;
    
    public j7.NativeAd disposable;
    
    /**
     * The most recent ad-loading coroutine started in onResume, kept so that a later resume can
     * tell whether it is still active.
     */
    public Job job;
    
    /**
     * While this is true, onResume starts no ad loading.
     */
    public boolean isNavigated;
    
    public ResultActivity() {
        AppPrefs prefs = AppPrefs.INSTANCE;
        country = CountryList.parseCountry(prefs.getLastCountry());
        // Resolved lazily from this activity's store, factory and creation extras, so the view
        // model is not built until initViews first reads it.
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ResultState.class),
                new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this),
                new ActivityDefaultExtrasProvider(null, this));
        final class BindingInitializer extends Lambda implements Function0 {

            BindingInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Inflated with a null parent and attachToParent false, so the root view is not
                // added to any container here.
                return (ResultBinding) DataBindingUtil.inflate(ResultActivity.this.getLayoutInflater(),
                        R.layout.activity_result, null, false);
            }
        }
        binding$delegate = LazyKt.lazy(new BindingInitializer());
    }
    
    @Override
    public ResultBinding getBinding() {
        return (ResultBinding) ResultActivity.this.binding$delegate.getValue();
    }
    
    @Override
    public void initViews() {
        // Clears the static Translator logging flag, which StartActivity sets; whichever activity
        // initialises last decides its value.
        Translator.loggingEnabled = false;
        ResultActivity.this.getBinding().setViewModel((ResultState) ResultActivity.this.viewModel$delegate.getValue());
        ResultActivity.this.getBinding().setActivity(new ResultActivity.ResultClickHandler());
        // The flag image is set before the intent is read, so it appears whatever the outcome; the
        // country code parsed in the constructor picks the drawable.
        ResultActivity.this.getBinding().resultImage.setImageResource(CountryList.flagResource(ResultActivity.this.country.code));
        ResultState viewModel = (ResultState) ResultActivity.this.viewModel$delegate.getValue();
        Intent intent = ResultActivity.this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        TextView stateView = ResultActivity.this.getBinding().resultText;
        Intrinsics.checkNotNullExpressionValue(stateView, "binding.state");
        // A missing extra counts as connected because the default is true; only an explicit false
        // skips this block, which leaves the view model's texts and the text colour as they were.
        boolean isConnect = intent.getBooleanExtra("is_connect", true);
        if (isConnect) {
            // Each observable field is only updated and notified when its value changes
            ObservableField<String> successState = viewModel.titleText;
            if ("Successful" != successState.get()) {
                successState.set("Successful");
            }
            ObservableField<String> connectionState = viewModel.resultText;
            if ("Connection succeed" != connectionState.get()) {
                connectionState.set("Connection succeed");
            }
            ObservableField<String> safeState = viewModel.subtitleText;
            if ("You are very safe right now!" != safeState.get()) {
                safeState.set("You are very safe right now!");
            }
            // Only the success path recolours resultText, using a fixed green parsed from a hex
            // string.
            stateView.setTextColor(Color.parseColor("#269719"));
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // All three conditions must hold: the activity has not been marked as navigated, and the
        // app is neither showing its start activity nor waiting for startup.
        if ((!this.isNavigated && !Translator.getApp().startActivityShowing) && !Translator.getApp().needsStartup) {
            Job job = this.job;
            boolean active = false;
            // With no earlier job the loader always launches. An existing job blocks a relaunch
            // while it is active.
            if (job != null) {
                active = job.isActive();
            }
            if (!active) {
                // Launched in the lifecycle scope, so the loader is cancelled when the activity is
                // destroyed; the job is stored for the active check above.
                this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResultNativeAdLoader(this).load(continuation));
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field starts out null, so dispose is called only after something has assigned it.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
    }
    
    /**
     * Passed to the layout as its activity variable; the close button finishes the activity through it.
     */
    public final class ResultClickHandler {
        
        public ResultClickHandler() {
            super();
        }

        /**
         * Returns the enclosing activity, so the layout can reach it through this handler.
         */
        public final ResultActivity getResultActivity() {
            return ResultActivity.this;
        }
    }
}
