/*
 * Connects an activity to the VPN service. As the ServiceConnection, it registers serviceCallback
 * when the service binds and unregisters it when the service goes; when linkedToDeath is set, it
 * also learns of the service's death as a DeathRecipient. Service events are posted to the main
 * handler and read the callback field only when they run, so clearing that field stops delivery.
 * The traffic interval is stored first and applied on connect, so it can be set before or after
 * binding.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.github.shadowsocks.bg.BaseService.State;

/**
 * The client side of the VPN service binding. NetActivity binds and unbinds it; the service's state
 * changes and traffic figures reach the Callback on the main thread.
 */
public final class ServiceBinder implements ServiceConnection, IBinder.DeathRecipient {
    public interface Callback {
        void onStateChanged(State state, String profileName, String msg);

        void onTrafficUpdated(long profileId, TrafficInfo stats);

        void onTrafficPersisted(long profileId);

        void onServiceConnected(ShadowsocksService service);

        void onServiceDisconnected();

        void onBinderDied();
    }

    /**
     * Every Listener event and binderDied reach the callback through this main-looper handler,
     * whatever thread they arrived on.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    public final boolean linkedToDeath;
    public boolean bound;
    /**
     * True only between a successful registerCallback and a disconnect or binder death. It
     * prevents both a double registration and unregistering a listener that was never added.
     */
    public boolean connected;
    public Callback callback;
    public ShadowsocksService service;
    public IBinder binder;
    /**
     * Milliseconds between traffic reports, where zero or less means none. It is kept so
     * onServiceConnected can apply it to a service bound later.
     */
    public long trafficInterval;

    public final ShadowsocksService.Listener serviceCallback = new ShadowsocksService.Listener() {
        @Override
        public void stateChanged(int state, String profileName, String msg) {
            main.post(() -> {
                Callback callback = ServiceBinder.this.callback;
                // State.values()[state] maps the ordinal back to the enum. Any number outside that
                // enum's range throws when the post runs.
                if (callback != null) callback.onStateChanged(State.values()[state], profileName, msg);
            });
        }

        @Override
        public void trafficUpdated(long profileId, TrafficInfo stats) {
            main.post(() -> {
                Callback callback = ServiceBinder.this.callback;
                if (callback != null) callback.onTrafficUpdated(profileId, stats);
            });
        }

        @Override
        public void trafficPersisted(long profileId) {
            main.post(() -> {
                Callback callback = ServiceBinder.this.callback;
                if (callback != null) callback.onTrafficPersisted(profileId);
            });
        }
    };

    public ServiceBinder(boolean linkedToDeath) {
        this.linkedToDeath = linkedToDeath;
    }

    /**
     * Example: setTrafficInterval(1000) while unbound only stores 1000, and onServiceConnected
     * later starts reports every 1000 ms. The value is stored even when the remote call fails.
     */
    public void setTrafficInterval(long interval) {
        ShadowsocksService service = this.service;
        try {
            if (service != null) {
                if (interval > 0) service.startListeningForBandwidth(serviceCallback, interval);
                else service.stopListeningForBandwidth(serviceCallback);
            }
        } catch (RemoteException ignored) {
        }
        trafficInterval = interval;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.binder = binder;
        // The binder is used directly as ShadowsocksService, so the bound service must return an
        // object that implements it; anything else makes this cast throw.
        ShadowsocksService service = (ShadowsocksService) binder;
        this.service = service;
        try {
            if (linkedToDeath) binder.linkToDeath(this, 0);
            // A second connect with no disconnect in between throws here. The exception is not a
            // RemoteException, so it leaves this method.
            if (connected) throw new IllegalStateException("Check failed.");
            service.registerCallback(serviceCallback);
            // Set only after registerCallback returns, so a failed registration leaves connected
            // false and a later disconnect does not unregister.
            connected = true;
            if (trafficInterval > 0) service.startListeningForBandwidth(serviceCallback, trafficInterval);
        } catch (RemoteException ignored) {
        }
        // Called directly and with no null check, so callback must be set before binding. It runs
        // even when registration failed.
        callback.onServiceConnected(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ShadowsocksService service = this.service;
        // Only a registered listener is unregistered. After binderDied, connected is already
        // false, so nothing is sent to the dead service.
        if (service != null && connected) {
            try {
                service.unregisterCallback(serviceCallback);
            } catch (RemoteException ignored) {
            }
        }
        connected = false;
        if (callback != null) callback.onServiceDisconnected();
        // Cleared after the callback runs, so the callback can still read service and binder.
        this.service = null;
        this.binder = null;
    }

    @Override
    public void binderDied() {
        // Cleared at once rather than in the posted runnable, so a setTrafficInterval call made
        // before the post runs no longer reaches the dead service.
        service = null;
        connected = false;
        main.post(() -> {
            Callback callback = this.callback;
            if (callback != null) callback.onBinderDied();
        });
    }
}
