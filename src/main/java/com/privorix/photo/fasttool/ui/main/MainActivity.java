/*
 * Hosts the home screen and starts the showMainNativeAd coroutine when the screen comes to the
 * foreground. onResume launches that coroutine in the lifecycle scope only when the static
 * sNativeAdShown flag and two app-wide startup flags are all false and no earlier job is still
 * active. onDestroy disposes the stored subscription and resets sNativeAdShown so a later instance
 * can run the coroutine again.
 */
package com.privorix.photo.fasttool.ui.main;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.BaseActivity;

import app.binding.MainActivityBaseBinding;

import com.privorix.photo.fasttool.Translator;

import app.ads.main.MainNativeAdCoroutineKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MainActivity extends BaseActivity {
    /**
     * Holds the last launched coroutine. It is kept only so that a second one is not launched
     * while this one is still active.
     */
    public Job job;
    public j7.NativeAd subscription;
    /**
     * Static, so it is shared by every instance of this activity.
     */
    public static boolean sNativeAdShown = false;
    public final Lazy binding = LazyKt.lazy(new Function0<MainActivityBaseBinding>() {
        @Override
        public final MainActivityBaseBinding invoke() {
            return MainActivityBaseBinding.inflate(getLayoutInflater());
        }
    });
    public final Lazy rootView = LazyKt.lazy(new Function0<ConstraintLayout>() {
        @Override
        public final ConstraintLayout invoke() {
            return getBinding().constraintRoot;
        }
    });

    @Override
    public void initViews() {
        getBinding().setHandler(new MainClickHandler());
    }

    @Override
    public MainActivityBaseBinding getBinding() {
        return (MainActivityBaseBinding) this.binding.getValue();
    }

    @Override
    public View getRootView() {
        return (ConstraintLayout) this.rootView.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!MainActivity.sNativeAdShown && !Translator.getApp().startActivityShowing && !Translator.getApp().needsStartup) {
            Job activeJob = this.job;
            if (!(activeJob != null ? activeJob.isActive() : false)) {
                // The lifecycle scope cancels this job when the activity is destroyed. A new
                // instance starts with job null and may launch again.
                this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainNativeAdCoroutineKt.showMainNativeAd(this, continuation));
            }
        }
    }

    public final class MainClickHandler {
        public final MainActivity activity = MainActivity.this;

        public MainClickHandler() {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is null unless something assigned it, in which case dispose is skipped.
        j7.NativeAd disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        MainActivity.sNativeAdShown = false;
    }
}
