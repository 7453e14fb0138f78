/*
 * Runnable that forwards one stored app event for one application id to
 * RemoteServiceWrapper.sendCustomEvents when run. Both fields are set once in the constructor and
 * only read in run, so a sender can be built on one thread and handed to an executor to run on
 * another.
 */
package app.analytics;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomEventSender implements Runnable {
    public final String applicationId;
    public final AppEvent event;

    public CustomEventSender(String applicationId, AppEvent appEvent) {
        this.applicationId = applicationId;
        this.event = appEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Nothing is sent while this sender or RemoteServiceWrapper is marked as crashing. Any throwable
        // goes to CrashShieldHandler instead of escaping run.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // The single event is wrapped in a one-element list because sendCustomEvents takes a
            // list.
            List<AppEvent> list = CollectionsKt.listOf(this.event);
            if (CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                return;
            }
            try {
                // A null applicationId throws here and ends in the inner catch, so
                // sendCustomEvents is not reached.
                Intrinsics.checkNotNullParameter(this.applicationId, "applicationId");
                RemoteServiceWrapper.sendCustomEvents(this.applicationId, list);
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, RemoteServiceWrapper.class);
            }
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, this);
        }
    }
}
