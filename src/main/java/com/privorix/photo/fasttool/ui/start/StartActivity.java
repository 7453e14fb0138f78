/*
 * Runs the startup screen. It binds a ProgressState view model to the layout, observes the view
 * model's finished and ctv live data, and animates a progress value while a loading coroutine runs
 * on the IO dispatcher. It also starts ad preloading, remote-config fetching and log opening, all
 * of which outlive the screen. First-run values are filled once: a WebView user agent, a random
 * UUID and, while none is stored, the install referrer. The binding and the view model are lazy
 * and are first built in initViews.
 */
package com.privorix.photo.fasttool.ui.start;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ProgressItemBinding;
import observers.StartObserver;
import app.start.progress.CthAdPreloader;
import app.start.progress.CtvAdPreloader;
import app.start.progress.CtvhAdPreloader;
import app.start.progress.CtvrAdPreloader;
import app.start.progress.LoadingProgressCoroutine;
import app.start.progress.ProgressAnimatorListener;
import app.start.progress.ProgressState;
import progress.StartBackgroundTask;
import app.tool.AppInit;
import app.tool.AppPrefs;
import app.tool.LogOpener;
import app.ui.BaseActivity;
import app.ui.ResultObserver;

import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.Translator;
import com.privorix.photo.fasttool.ui.main.MainActivity;
import com.privorix.photo.fasttool.ui.net.NetActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class StartActivity extends BaseActivity {
    
    /**
     * Holds the lazily inflated activity_start binding, created on first access and reused
     * afterwards.
     */
    public final Lazy binding$delegate;
    
    /**
     * Resolves the ProgressState view model from this activity's store, factory and extras on the
     * first getViewModel call.
     */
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
                return (ProgressItemBinding) DataBindingUtil.inflate(StartActivity.this.getLayoutInflater(),
                        R.layout.activity_start, null, false);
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
        // Sets the static Translator flag that ResultActivity clears; whichever activity
        // initialises last decides its value.
        Translator.loggingEnabled = true;
        ((ProgressItemBinding) StartActivity.this.binding$delegate.getValue()).setProgressState(StartActivity.this.getViewModel());
        // Both observers are bound to this activity's lifecycle, so they receive values only while
        // it is at least started and are removed when it is destroyed.
        StartActivity.this.getViewModel().finished.observe(StartActivity.this, new ResultObserver(StartActivity.this));
        StartActivity.this.getViewModel().ctvLiveData.observe(StartActivity.this, new StartObserver(StartActivity.this));
        ProgressState progressState = StartActivity.this.getViewModel();
        // Animates the loading progress from 2 to 100 over ten seconds
        ValueAnimator animator = ValueAnimator.ofInt(2, 100);
        // With linear interpolation the value grows evenly by 98 over 10000 ms, so at 5000 ms it
        // is 2 + 98 × 0.5 = 51.
        animator.setDuration(10000L);
        animator.addUpdateListener(new ProgressAnimatorListener(progressState));
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // The loading coroutine runs in the view model's scope on the IO dispatcher, so it is
        // cancelled when the view model is cleared and not when a configuration change recreates
        // the activity; it gets the animator as well as the state.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(progressState);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BuildersKt.launch(viewModelScope, dispatcher, CoroutineStart.DEFAULT, (scope, c) -> new LoadingProgressCoroutine(animator, progressState).run(c));
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // These four preloaders get GlobalScope, so they are not tied to this activity's lifecycle.
        BuildersKt.launch(globalScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CthAdPreloader().run(c));
        BuildersKt.launch(globalScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CtvAdPreloader().run(c));
        BuildersKt.launch(globalScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CtvhAdPreloader().run(c));
        BuildersKt.launch(globalScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CtvrAdPreloader().run(c));
        AppInit appInit = AppInit.INSTANCE;
        // Runs synchronously here, unlike the coroutine launches around it.
        appInit.fetchRemoteConfig();
        // Also in GlobalScope, so opening the log continues after this activity finishes.
        BuildersKt.launch(globalScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LogOpener.INSTANCE.open(c));
        // Any throwable inside is only logged, and it skips every later step in the block: if
        // building the WebView throws, no UUID is stored, StartBackgroundTask is not launched and
        // the referrer is not requested on this launch.
        try {
            AppPrefs prefs = AppPrefs.INSTANCE;
            p4.MMKVProperty userAgent = AppPrefs.userAgentDelegate;
            // The code passes index 4 of this array with the user-agent value and index 6 with the
            // first-UUID value.
            KProperty[] properties = AppPrefs.PROPERTIES;
            // A WebView is built just to read its user agent. This happens only while the stored
            // value is blank, so later launches reuse it.
            if (StringsKt.isBlank((String) userAgent.getValue(prefs, properties[4]))) {
                String userAgentString = new WebView(StartActivity.this).getSettings().getUserAgentString();
                Intrinsics.checkNotNullExpressionValue(userAgentString, "WebView(this).settings.userAgentString");
                userAgent.setValue(prefs, properties[4], userAgentString);
            }
            p4.MMKVProperty firstUuid = AppPrefs.firstUUIDDelegate;
            // Generated once: a blank stored value gets a random UUID, and any value that is not
            // blank is kept on later launches.
            if (StringsKt.isBlank((String) firstUuid.getValue(prefs, properties[6]))) {
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                firstUuid.setValue(prefs, properties[6], uuid);
            }
            // Runs on the IO dispatcher but in the lifecycle scope, so it is cancelled when the
            // activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), dispatcher, CoroutineStart.DEFAULT, new StartBackgroundTask(this, null));
            // The install referrer is requested only while the stored referrer is blank.
            if (StringsKt.isBlank(prefs.getReferrer())) {
                appInit.fetchInstallReferrer();
            }
        } catch (Throwable e) {
            Log.e("StartActivity", "first-run values", e);
        }

        // Both static shown flags are reset on every start-screen initialisation, even when the
        // block above failed, because they sit outside the try.
        MainActivity.sNativeAdShown = false;
        NetActivity.sNativeAdShown = false;
    }
    
    @Override
    public void bindObservers() {
    }
}
