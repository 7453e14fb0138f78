/*
 * Runs the connection screen. It binds to the background network service chosen by the
 * "serviceMode" preference, starts connections through an activity-result launcher, and shows
 * state through the NetModel view model. initViews registers both result launchers, hands NetModel
 * to the ServiceBinder as its callback, and observes the model's state and switch LiveData.
 * onPause rolls back a connect or disconnect that is still pending, onRestart runs a deferred
 * start, and onResume launches the native-ad and guide coroutines. onDestroy undoes the service
 * binding step by step so a ServiceBinder can be bound again.
 */
package com.privorix.photo.fasttool.ui.net;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.BaseActivity;
import app.ui.ResultObserver;

import app.binding.NetActivityBaseBinding;

import callbacks.NetStartCallback;
import callbacks.SwitchStatesObserver;
import callbacks.CountryPickedCallback;

import com.privorix.photo.fasttool.Translator;
import com.github.shadowsocks.bg.ProxyService;
import com.github.shadowsocks.bg.TransproxyService;
import com.github.shadowsocks.bg.VpnService;

import app.service.ServiceBinder;
import app.service.ShadowsocksService;

import contracts.NetStartContract;

import j7.NativeAd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import app.ads.net.NetClickListener;
import app.ads.net.NetGuideCoroutineKt;
import app.ads.net.NetModel;
import app.ads.net.NetNativeAdCoroutineKt;

import app.prefs.Preferences;

import app.tool.AppInit;
import app.tool.AppPrefs;
import app.tool.CountryContract;
import app.tool.LimitedCountryDetector;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class NetActivity extends BaseActivity {
    /**
     * Set in initViews. startNetwork throws if it is still null.
     */
    public ActivityResultLauncher<Void> startNetLauncher;
    public NativeAd subscription;
    public ActivityResultLauncher<Void> launcher;
    private final Lazy binding = LazyKt.lazy(new Function0<NetActivityBaseBinding>() {
        @Override
        public final NetActivityBaseBinding invoke() {
            return NetActivityBaseBinding.inflate(getLayoutInflater());
        }
    });
    /**
     * Shared by initViews, onStart, onStop and onDestroy. Its bound, connected, binder, service
     * and callback fields carry the binding state between those callbacks.
     */
    public final ServiceBinder serviceConnection = new ServiceBinder(false);
    public Job autoStartJob;
    public Job guideJob;
    public static boolean sNativeAdShown = false;
    /**
     * Static and read in onRestart and onResume. When true it suppresses both the deferred start
     * and the guide.
     */
    public static boolean isConnected = false;
    /**
     * Static request to start on the next onRestart. startNetwork and onRestart both clear it.
     */
    public static boolean sPendingStart = false;
    private final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NetModel.class), new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            ViewModelStore store = getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
            return store;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }, new Function0<CreationExtras>() {
        @Override
        public final CreationExtras invoke() {
            return getDefaultViewModelCreationExtras();
        }
    });
    private final Lazy rootView = LazyKt.lazy(new Function0<LinearLayoutCompat>() {
        @Override
        public final LinearLayoutCompat invoke() {
            return getBinding().contentLayout;
        }
    });

    @Override
    public void initViews() {
        // Runs in GlobalScope, so the detection is not cancelled when this activity is destroyed.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LimitedCountryDetector.INSTANCE.detect(c));
        // The Activity Result API requires launchers to be registered before the activity is
        // started, which is why both are created here rather than on a click.
        this.launcher = registerForActivityResult(
                new CountryContract(), new CountryPickedCallback(this)
        );
        this.startNetLauncher = registerForActivityResult(
                new NetStartContract(), new NetStartCallback(this)
        );
        getBinding().setViewModel(getViewModel());
        getBinding().setHandler(new NetStartHandler());
        NetModel viewModel = getViewModel();
        ImageView imageView = getBinding().icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.icon");
        // Sets the mode icon once here. onRestart repeats the same call.
        viewModel.updateModeIcon(imageView);

        // Bind to the service matching the configured mode, once
        ServiceBinder serviceBinder = this.serviceConnection;
        NetModel callback = getViewModel();
        Objects.requireNonNull(serviceBinder);
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The bound flag makes a second call a no-op. A callback left over from an earlier binding
        // fails the check below, and onDestroy clears both fields.
        if (!serviceBinder.bound) {
            serviceBinder.bound = true;
            if (serviceBinder.callback != null) {
                throw new IllegalStateException("Check failed.");
            }
            serviceBinder.callback = callback;
            String serviceMode = Preferences.store.getString("serviceMode");
            if (serviceMode == null) {
                // A missing preference falls back to "vpn", so in that case VpnService is bound.
                serviceMode = "vpn";
            }
            Class cls = null;
            // The hashCode switch only narrows the choice, and each branch still confirms with
            // equals, so a different string with the same hash leaves cls null. Any unrecognized
            // mode therefore reaches the UnknownError below.
            int hashCode = serviceMode.hashCode();
            if (hashCode != -1717747514) {
                if (hashCode != 116980) {
                    if (hashCode == 106941038 && serviceMode.equals("proxy")) {
                        cls = ProxyService.class;
                    }
                } else if (serviceMode.equals("vpn")) {
                    cls = VpnService.class;
                }
            } else if (serviceMode.equals("transproxy")) {
                cls = TransproxyService.class;
            }
            if (cls != null) {
                Intent action = new Intent(this, cls).setAction("com.github.shadowsocks.SERVICE");
                Intrinsics.checkNotNullExpressionValue(action, "Intent(context, serviceC…setAction(Action.SERVICE)");
                // BIND_AUTO_CREATE creates the service if it is not running. The ServiceBinder is
                // passed as the ServiceConnection that receives the result.
                bindService(action, serviceBinder, Context.BIND_AUTO_CREATE);
            } else {
                throw new UnknownError();
            }
        }
        getViewModel().stateLiveData.observe(this, new ResultObserver(this));
        getViewModel().switchStates.observe(this, new SwitchStatesObserver(this));
        getBinding().bottomPanel.setOnClickListener(NetClickListener.INSTANCE);
    }

    public final class NetStartHandler {
        public final NetActivity this$0 = NetActivity.this;

        public NetStartHandler() {
        }

        public final void startNetwork() {
            ActivityResultLauncher<Void> activityResultLauncher = NetActivity.this.startNetLauncher;
            if (activityResultLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startNet");
                throw null;
            }
            // The user's own start spends a deferred one.
            sPendingStart = false;
            // The contract takes Void input, so null is the only argument. The result goes to
            // NetStartCallback.
            activityResultLauncher.launch(null);
            AppInit.INSTANCE.logEvent("CT_VPN_Clcik", null);
        }
    }

    @Override
    public NetActivityBaseBinding getBinding() {
        return (NetActivityBaseBinding) this.binding.getValue();
    }

    @Override
    public View getRootView() {
        return (LinearLayoutCompat) this.rootView.getValue();
    }

    public final NetModel getViewModel() {
        return (NetModel) this.viewModel.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The interval is raised while the activity is visible and set back to 0 in onStop, so the
        // two calls must stay paired.
        this.serviceConnection.setTrafficInterval(500);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.serviceConnection.setTrafficInterval(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        NetModel viewModel = getViewModel();
        // Rolls back a transition the user left midway. Example: if connectPending and
        // disconnectPending are both true, only the connect branch runs and returns, leaving
        // disconnectPending set.
        if (viewModel.connectPending || viewModel.disconnectPending) {
            Job job = viewModel.statsJob;
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            if (viewModel.connectPending) {
                viewModel.connectPending = false;
                viewModel.onStateChanged(com.github.shadowsocks.bg.BaseService.State.Stopped, null, null);
                return;
            }
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            Objects.requireNonNull(appPrefs);
            // Disconnect branch: the current country is restored from the last one, and the model
            // is told the state is still Connected.
            String value = appPrefs.getLastCountry();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            appPrefs.setCurrentCountry(value);
            viewModel.disconnectPending = false;
            viewModel.onStateChanged(com.github.shadowsocks.bg.BaseService.State.Connected, null, null);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Skipped when already connected, in which case the flag stays set for a later restart.
        if (sPendingStart && !NetActivity.isConnected) {
            sPendingStart = false;
            NetStartHandler handler = getBinding().handler;
            // The handler comes from initViews through setHandler. checkNotNull throws if the
            // binding has none.
            Intrinsics.checkNotNull(handler);
            handler.startNetwork();
        }
        NetModel viewModel = getViewModel();
        ImageView imageView = getBinding().icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.icon");
        viewModel.updateModeIcon(imageView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same gating as the home screen. sNativeAdShown blocks the ad coroutine, and an active
        // job is not restarted.
        if (!NetActivity.sNativeAdShown && !Translator.getApp().startActivityShowing && !Translator.getApp().needsStartup) {
            Job job = this.autoStartJob;
            if (!(job != null ? job.isActive() : false)) {
                // Launched in the lifecycle scope, so the job is cancelled with the activity. The
                // isActive check keeps a resume from starting a second copy.
                this.autoStartJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NetNativeAdCoroutineKt.showNetNativeAd(this, continuation));
            }
        }
        Job currentGuideJob = this.guideJob;
        // The guide starts only when no guide job is running, the VPN is not connected, and
        // the mask is not VISIBLE (0).
        if (!(currentGuideJob != null ? currentGuideJob.isActive() : false) && !NetActivity.isConnected) {
            View view = getBinding().maskGuide;
            Intrinsics.checkNotNullExpressionValue(view, "binding.maskGuide");
            if (view.getVisibility() != View.VISIBLE) {
                // The guide coroutine runs in the lifecycle scope too, so it stops when the
                // activity is destroyed.
                this.guideJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NetGuideCoroutineKt.showNetGuide(this, continuation));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is disposed before the service teardown, and skipped when it is null.
        NativeAd disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        // Teardown runs in this order: unregister the callback while connected, unbind, unlink the
        // death recipient, then stop the traffic figures. Each step catches its expected exception so
        // the later steps still run. Clearing bound and callback lets a new ServiceBinder check
        // pass on the next bind.
        ServiceBinder connection = this.serviceConnection;
        Objects.requireNonNull(connection);
        Intrinsics.checkNotNullParameter(this, "context");
        ShadowsocksService service = connection.service;
        // Unregistering needs both a service object and an active connection. Otherwise the call
        // is skipped, but connected is still reset.
        if (service != null && connection.connected) {
            try {
                service.unregisterCallback(connection.serviceCallback);
            } catch (RemoteException ignored) {
            }
        }
        connection.connected = false;
        if (connection.bound) {
            try {
                unbindService(connection);
            } catch (IllegalArgumentException ignored) {
            }
        }
        connection.bound = false;
        if (connection.linkedToDeath) {
            try {
                IBinder iBinder = connection.binder;
                if (iBinder != null) {
                    iBinder.unlinkToDeath(connection, 0);
                }
            } catch (NoSuchElementException ignored) {
            }
        }
        // binder is cleared whether or not a death link existed.
        connection.binder = null;
        try {
            ShadowsocksService currentService = connection.service;
            if (currentService != null) {
                currentService.stopListeningForBandwidth(connection.serviceCallback);
            }
        } catch (RemoteException ignored) {
        }
        // service is set to null only after stopListeningForBandwidth has used it above.
        connection.service = null;
        connection.callback = null;
    }

    @Override
    public void onBackPressed() {
        // The guide mask takes the first back press. A VISIBLE mask is set to GONE and the event
        // is consumed, and only a later press reaches the dispatcher's default handling.
        View view = getBinding().maskGuide;
        Intrinsics.checkNotNullExpressionValue(view, "binding.maskGuide");
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
    }
}
