/*
 * Keeps one shared record of whether the app is in the background. When that flag changes while
 * the tracker is registered, it sends a "backgrounded" or "foregrounded" state through
 * ScriptBridge to every session in SessionRegistry whose view is still referenced. setBackground
 * is the entry point, and notifyStateChanged reads the flag that setBackground has just written.
 * With a listener set, a change also starts UpdateScheduler on foreground, or on background
 * removes its pending update task and clears its handler.
 */
package ads.render;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import java.util.Collection;
import java.util.Objects;

import session.SessionPublisher;

public final class AppForegroundTracker {

    @SuppressLint("StaticFieldLeak")
    public static final AppForegroundTracker INSTANCE = new AppForegroundTracker();

    public Context context;
    public BroadcastReceiver receiver;
    public boolean registered;
    public boolean background;
    public StateListener listener;

    public static void setBackground(AppForegroundTracker tracker, boolean background) {
        if (tracker.background != background) {
            tracker.background = background;
            // The flag is stored even while unregistered, so a later call with the same value
            // sends nothing.
            if (tracker.registered) {
                tracker.notifyStateChanged();
                if (tracker.listener != null) {
                    if (!tracker.background) {
                        UpdateScheduler.INSTANCE.start();
                    } else {
                        Objects.requireNonNull(UpdateScheduler.INSTANCE);
                        Handler handler = UpdateScheduler.handler;
                        if (handler != null) {
                            handler.removeCallbacks(UpdateScheduler.updateTask);
                            UpdateScheduler.handler = null;
                        }
                    }
                }
            }
        }

    }

    public final void notifyStateChanged() {
        boolean background = this.background;

        for (AdSession session : (Collection<AdSession>) SessionRegistry.INSTANCE.sessions()) {
            SessionPublisher publisher = session.publisher;
            // Sessions whose view reference has been cleared get no state.
            if (((ViewReference) publisher.viewReference).get() != null) {
                String state;
                if (background) {
                    state = "backgrounded";
                } else {
                    state = "foregrounded";
                }

                ScriptBridge.invoke(publisher.getView(), "setState", state);
            }
        }

    }
}
