package com.privorix.photo.fasttool.ui.net.result;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.i_2;
import androidx.lifecycle.ViewModelLazy;

import app.result.ads.ResultNativeAdLoader;
import app.result.ads.ResultState;
import app.binding.ResultBinding;
import cleanup.Disposable;
import app.country.Country;
import app.country.CountryList;
import app.tool.AppPrefs;
import app.ui.BaseActivity;

import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.Translator;

import dd.Function0;

import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

import md.Job;

import rc.Lazy;
import rc.LazyKt;

import app.callbacks.s0_2;

/**
 * Screen shown after a connection attempt. The flag comes from the saved country and the texts
 * from the launching intent.
 */
public final class ResultActivity extends BaseActivity {
    
    public final Lazy binding$delegate;
    public final Country config;
    
    public final Lazy viewModel$delegate;
    
    public Disposable disposable;
    
    public Job job;
    
    public boolean isNavigated;
    
    public ResultActivity() {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Read once when the activity is constructed, so a country saved later does not change
        // this instance.
        config = CountryList.parseCountry((String) AppPrefs.lastCountry.getValue(prefs, AppPrefs.$$delegatedProperties[14]));
        // Scoped to this activity's view model store, factory and default extras. It is built only
        // on first access.
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ResultState.class),
                new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this),
                new ActivityDefaultExtrasProvider(null, this));
        final class BindingInitializer extends Lambda implements Function0 {

            BindingInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return (ResultBinding) ViewDataBinding.r(ResultActivity.this.getLayoutInflater(),
                        R.layout.activity_result, null, false, null);
            }
        }
        // Inflation waits for the first getBinding call because the layout inflater needs the
        // activity's window, which the constructor does not have yet.
        binding$delegate = LazyKt.lazy(new BindingInitializer());
    }
    
    @Override
    public ResultBinding getBinding() {
        return (ResultBinding) ResultActivity.this.binding$delegate.getValue();
    }
    
    @Override
    public void initViews() {
        // Logging stays off while this screen runs; StartActivity switches it back on.
        Translator.loggingEnabled = false;
        ResultActivity.this.getBinding().setViewModel((ResultState) ResultActivity.this.viewModel$delegate.getValue());
        ResultActivity.this.getBinding().setActivity(new ResultActivity.ResultClickHandler());
        ResultActivity.this.getBinding().resultImage.setImageResource(CountryList.flagResource(ResultActivity.this.config.code));
        ResultState viewModel = (ResultState) ResultActivity.this.viewModel$delegate.getValue();
        Intent intent = ResultActivity.this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        TextView stateView = ResultActivity.this.getBinding().state;
        Intrinsics.checkNotNullExpressionValue(stateView, "binding.state");
        // A missing "is_connect" extra counts as connected. Only an explicit false skips the
        // success texts and leaves their colour untouched.
        boolean isConnect = intent.getBooleanExtra("is_connect", true);
        if (isConnect) {
            // Each observable field is only updated and notified when its value changes
            i_2 successState = viewModel.successState;
            if ("Successful" != successState.r) {
                successState.r = "Successful";
                successState.d();
            }
            i_2 connectionState = viewModel.connectionState;
            if ("Connection succeed" != connectionState.r) {
                connectionState.r = "Connection succeed";
                connectionState.d();
            }
            i_2 safeState = viewModel.safeState;
            if ("You are very safe right now!" != safeState.r) {
                safeState.r = "You are very safe right now!";
                safeState.d();
            }
            // The green colour is applied only on the connected path.
            stateView.setTextColor(Color.parseColor("#269719"));
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The ad loader starts only when this screen has not navigated away, the start screen is
        // not showing and startup is not pending.
        if ((!this.isNavigated && !Translator.getApp().startActivityShowing) && !Translator.getApp().needsStartup) {
            Job job = this.job;
            boolean active = false;
            // With no earlier job the loader always launches. An existing job blocks a relaunch
            // while a() returns true.
            if (job != null) {
                active = job.a();
            }
            if (!active) {
                this.job = i.c_2.b(s0_2.i(this), null, 0, new ResultNativeAdLoader(this, null), 3, null);
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field starts null, so dispose runs only once something has set it.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
    }
    
    /**
     * Passed to the layout as its activity variable. It has no members.
     */
    public final class ResultClickHandler {
        
        public ResultClickHandler() {
            super();
        }
    }
}
