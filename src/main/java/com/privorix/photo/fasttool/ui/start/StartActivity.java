package com.privorix.photo.fasttool.ui.start;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;

import androidx.activity.l_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ProgressItemBinding;
import logging.Logger;
import observers.StartObserver;
import prefs.PrefDelegate;
import app.start.progress.LoadingFlagCthWaiter;
import app.start.progress.LoadingFlagCtvWaiter;
import app.start.progress.LoadingFlagCtvhWaiter;
import app.start.progress.LoadingFlagCtvrWaiter;
import app.start.progress.LoadingProgressCoroutine;
import app.start.progress.ProgressAnimatorListener;
import app.start.progress.ProgressState;
import progress.StartBackgroundTask;
import app.tool.AppInit;
import app.tool.AppPrefs;
import app.tool.IpLookup;
import app.tool.LogOpener;
import app.ui.BaseActivity;
import app.ui.ResultObserver;

import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.Translator;
import com.privorix.photo.fasttool.ui.main.MainActivity;
import com.privorix.photo.fasttool.ui.net.NetActivity;

import dd.Function0;

import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

import java.util.UUID;

import jd.g_2;

import ld.j_2;

import md.CoroutineDispatcher;
import md.CoroutineScope;
import md.Dispatchers;
import md.GlobalScope;

import rc.Lazy;
import rc.LazyKt;

import app.callbacks.s0_2;

/**
 * Launch screen. It animates progress while startup tasks run and fills first-run preferences.
 */
public final class StartActivity extends BaseActivity {
    
    public final Lazy binding$delegate;
    
    public static final int DEFAULT_FLAG = 0;
    
    public final Lazy viewModel$delegate;
    
    public StartActivity() {
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProgressState.class),
                new StartViewModelStoreProvider(this), new StartViewModelFactoryProvider(this),
                new StartDefaultExtrasProvider(null, this));
        final class BindingInitializer extends Lambda implements Function0 {

            BindingInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return (ProgressItemBinding) ViewDataBinding.r(StartActivity.this.getLayoutInflater(),
                        R.layout.activity_start, null, false, null);
            }
        }
        binding$delegate = LazyKt.lazy(new BindingInitializer());
    }
    
    public final ProgressState getViewModel() {
        return (ProgressState) StartActivity.this.viewModel$delegate.getValue();
    }
    
    @Override
    public ViewDataBinding getBinding() {
        return (ProgressItemBinding) StartActivity.this.binding$delegate.getValue();
    }
    
    @Override
    public void initViews() {
        // Logging is switched back on here after ResultActivity turned it off.
        Translator.loggingEnabled = true;
        ((ProgressItemBinding) StartActivity.this.binding$delegate.getValue()).setProgressState(StartActivity.this.getViewModel());
        StartActivity.this.getViewModel().cthLiveData.e(StartActivity.this, new ResultObserver(StartActivity.this));
        StartActivity.this.getViewModel().ctvLiveData.e(StartActivity.this, new StartObserver(StartActivity.this));
        ProgressState progressState = StartActivity.this.getViewModel();
        // Animates the loading progress from 2 to 100 over ten seconds
        ValueAnimator animator = ValueAnimator.ofInt(2, 100);
        animator.setDuration(10000L);
        animator.addUpdateListener(new ProgressAnimatorListener(progressState));
        // A linear rate gives a constant step of about 9.8 points per second (98 over 10 s).
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        CoroutineScope viewModelScope = l_2.h(progressState);
        CoroutineDispatcher dispatcher = Dispatchers.c;
        i.c_2.b(viewModelScope, dispatcher, 0, new LoadingProgressCoroutine(animator, progressState, null), 2, null);
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // These four waiters get GlobalScope, so they are not tied to this activity's lifecycle.
        i.c_2.b(globalScope, null, 0, new LoadingFlagCthWaiter(null), 3, null);
        i.c_2.b(globalScope, null, 0, new LoadingFlagCtvWaiter(null), 3, null);
        i.c_2.b(globalScope, null, 0, new LoadingFlagCtvhWaiter(null), 3, null);
        i.c_2.b(globalScope, null, 0, new LoadingFlagCtvrWaiter(null), 3, null);
        AppInit appInit = AppInit.INSTANCE;
        // Called outside the try block, so a failure here is not caught by the logger below.
        appInit.fetchRemoteConfig();
        IpLookup ipLookup = IpLookup.INSTANCE;
        i.c_2.b(globalScope, null, 0, new LogOpener(null), 3, null);
        // Any failure in this block is logged and swallowed. The static flags below are reset
        // either way.
        try {
            AppPrefs prefs = AppPrefs.INSTANCE;
            PrefDelegate userAgent = AppPrefs.userAgent;
            g_2[] properties = AppPrefs.$$delegatedProperties;
            // A WebView is built just to read its user agent. This happens only when j_2.s holds
            // for the stored value, so later launches reuse it.
            if (j_2.s((String) userAgent.getValue(prefs, properties[4]))) {
                String userAgentString = new WebView(StartActivity.this).getSettings().getUserAgentString();
                Intrinsics.checkNotNullExpressionValue(userAgentString, "WebView(this).settings.userAgentString");
                userAgent.setValue(prefs, properties[4], userAgentString);
            }
            PrefDelegate firstUuid = AppPrefs.firstUuid;
            // Same rule for firstUuid: a random UUID string (36 characters, e.g. 8-4-4-4-12 hex
            // groups) is stored once.
            if (j_2.s((String) firstUuid.getValue(prefs, properties[6]))) {
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                firstUuid.setValue(prefs, properties[6], uuid);
            }
            // Launched only after both preferences are written; an exception above skips it.
            i.c_2.b(s0_2.i(this), dispatcher, 0, new StartBackgroundTask(this, null), 2, null);
            // The install referrer is requested only when j_2.s holds for the stored second
            // referrer.
            if (j_2.s(prefs.getReferrer2())) {
                appInit.fetchInstallReferrer();
            }
        } catch (Throwable e) {
            Logger.logError(e);
        }

        // These static flags are cleared on every start, even if the try block failed.
        MainActivity.sAutoStartDone = false;
        NetActivity.sServiceActive = false;
    }
    
    /**
     * Nothing is bound here; both observers are registered in initViews.
     */
    @Override
    public void bindObservers() {
    }
}
