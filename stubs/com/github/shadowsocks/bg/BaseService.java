/*
 * Stand-in for shadowsocks-android's background service (BaseService.Interface and its binder). The tunnel
 * is a device and can't be had here, so this service goes through the states the app shows: a start
 * command with a stored profile -> Connecting, then Connected once the "tunnel" is up; the CLOSE broadcast
 * -> Stopping, then Stopped. Each change goes to every registered callback; while connected, traffic
 * figures (this app's own byte counts from android.net.TrafficStats) go to the callbacks that asked for
 * them, at their interval. The app reads states by ordinal (NetModel, ServiceBinder, ResultObserver kind 2),
 * so State's constants sit at those ordinals: 0 idle, 2 connected, 4 stopped, 5 connecting, 6 stopping.
 */
package com.github.shadowsocks.bg;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import app.prefs.Preferences;
import app.service.ShadowsocksService;
import app.service.TrafficInfo;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseService extends Service {
    /** The service state; this stand-in never enters Launching or Paused. */
    public enum State {
        Idle,
        Launching,
        Connected,
        Paused,
        Stopped,
        Connecting,
        Stopping
    }

    public static final String ACTION_SERVICE = "com.github.shadowsocks.SERVICE";
    public static final String ACTION_CLOSE = "com.github.shadowsocks.CLOSE";
    /** How long the stand-in tunnel takes to come up or go down. */
    static final long SWITCH_MILLIS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One map serves as both the callback list and the bandwidth table, a value of 0 meaning no
     * traffic updates; shadowsocks-android keeps its callbacks in a RemoteCallbackList and the
     * bandwidth timeouts in a separate map keyed by binder.
     */
    private final Map<ShadowsocksService.Listener, Long> listeners = new LinkedHashMap<>();
    private State state = State.Stopped;
    private Profile profile;
    private long txStart, rxStart, txLast, rxLast;
    private boolean receiverRegistered;

    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopRunner(null);
        }
    };

    private final Runnable trafficTick = new Runnable() {
        @Override
        public void run() {
            if (state != State.Connected) return;
            long tx = bytes(TrafficStats.getUidTxBytes(Process.myUid()));
            long rx = bytes(TrafficStats.getUidRxBytes(Process.myUid()));
            long interval = 0;
            for (Long value : listeners.values()) if (value > 0 && (interval == 0 || value < interval)) interval = value;
            if (interval == 0) return;
            // Rates divide by the requested interval rather than by a measured time: 60000 bytes
            // sent over a 2000 ms interval gives 60000 * 1000 / 2000 = 30000 bytes per second.
            TrafficInfo stats = new TrafficInfo((tx - txLast) * 1000 / interval, (rx - rxLast) * 1000 / interval,
                    tx - txStart, rx - rxStart);
            txLast = tx;
            rxLast = rx;
            long id = profile == null ? 0 : profile.id;
            for (Map.Entry<ShadowsocksService.Listener, Long> entry : listeners.entrySet()) {
                if (entry.getValue() > 0) entry.getKey().trafficUpdated(id, stats);
            }
            handler.postDelayed(this, interval);
        }
    };

    private static long bytes(long value) {
        return Math.max(value, 0);
    }

    /**
     * A plain Binder that implements ShadowsocksService with no AIDL marshalling;
     * shadowsocks-android's binder extends the AIDL-generated IShadowsocksService.Stub.
     */
    private final class ServiceInterface extends Binder implements ShadowsocksService {
        @Override
        public int getState() {
            return state.ordinal();
        }

        @Override
        public String getProfileName() {
            return profile == null ? "Idle" : profile.name;
        }

        @Override
        public void registerCallback(Listener listener) {
            if (!listeners.containsKey(listener)) listeners.put(listener, 0L);
        }

        @Override
        public void unregisterCallback(Listener listener) {
            listeners.remove(listener);
        }

        @Override
        public void startListeningForBandwidth(Listener listener, long timeout) {
            listeners.put(listener, timeout);
            if (state == State.Connected) {
                handler.removeCallbacks(trafficTick);
                handler.post(trafficTick);
            }
        }

        @Override
        public void stopListeningForBandwidth(Listener listener) {
            if (listeners.containsKey(listener)) {
                listeners.put(listener, 0L);
                if (profile != null) listener.trafficPersisted(profile.id);
            }
        }
    }

    private final ServiceInterface binder = new ServiceInterface();

    @Override
    public IBinder onBind(Intent intent) {
        return ACTION_SERVICE.equals(intent.getAction()) ? binder : null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (state != State.Stopped && state != State.Idle) return START_NOT_STICKY;
        Profile profile = PrivateDatabase.profileDao.get(Preferences.getProfileId());
        if (profile == null || profile.host == null || profile.host.isEmpty()) {
            stopRunner("No profile selected");
            return START_NOT_STICKY;
        }
        this.profile = profile;
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter(ACTION_CLOSE);
            if (Build.VERSION.SDK_INT >= 33) registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            else registerReceiver(closeReceiver, filter);
            receiverRegistered = true;
        }
        changeState(State.Connecting, null);
        handler.postDelayed(() -> {
            if (state != State.Connecting) return;
            txStart = txLast = bytes(TrafficStats.getUidTxBytes(Process.myUid()));
            rxStart = rxLast = bytes(TrafficStats.getUidRxBytes(Process.myUid()));
            changeState(State.Connected, null);
            handler.post(trafficTick);
        }, SWITCH_MILLIS);
        return START_NOT_STICKY;
    }

    private void stopRunner(String msg) {
        if (state == State.Stopping) return;
        handler.removeCallbacks(trafficTick);
        changeState(State.Stopping, msg);
        handler.postDelayed(() -> {
            if (profile != null) {
                for (ShadowsocksService.Listener listener : listeners.keySet()) listener.trafficPersisted(profile.id);
            }
            changeState(State.Stopped, msg);
            if (receiverRegistered) {
                unregisterReceiver(closeReceiver);
                receiverRegistered = false;
            }
            stopSelf();
        }, SWITCH_MILLIS);
    }

    private void changeState(State newState, String msg) {
        state = newState;
        String name = profile == null ? null : profile.name;
        for (ShadowsocksService.Listener listener : listeners.keySet().toArray(new ShadowsocksService.Listener[0])) {
            listener.stateChanged(newState.ordinal(), name, msg);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (receiverRegistered) {
            unregisterReceiver(closeReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }
}
