package app.analytics;

import app.util2.ErrorReporter;

import events.AppEvent;

import java.util.List;

import listutil.EventListUtils;

import safety.CrashGuard;

public final class CustomEventSender implements Runnable {
    public final String applicationId;
    public final AppEvent event;

    public CustomEventSender(String str, AppEvent appEvent) {
        this.applicationId = str;
        this.event = appEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Nothing is sent while this sender or EventLogger is marked as crashing. Any throwable
        // goes to CrashGuard instead of escaping run.
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            String str = this.applicationId;
            // The single event is wrapped in a list, because sendEvents takes a list.
            List<AppEvent> list = EventListUtils.toList(this.event);
            Boolean bool = EventLogger.installRecorded;
            if (CrashGuard.isCrashing(EventLogger.class)) {
                return;
            }
            try {
                ErrorReporter.checkParameterNotNull(str, "applicationId");
                EventLogger.logger.sendEvents(EventLogger.EventType.CUSTOM_APP_EVENTS, str, list);
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, EventLogger.class);
            }
        } catch (Throwable th2) {
            CrashGuard.handleThrowable(th2, this);
        }
    }
}
