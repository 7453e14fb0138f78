package app.analytics;

import android.os.Bundle;

import app.util2.ErrorReporter;

import collections.ListUtils;

import dialog.cancel.AppSettings;

import events.AppEvent;

import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

import safety.CrashGuard;

import sdk.SdkUtils;

import sorting.EventSorter;

public final class EventBundleBuilder {
    public static final EventBundleBuilder INSTANCE = new EventBundleBuilder();

    /**
     * Returns null when CrashGuard marks this builder or when anything throws. Invalid events are
     * never added to the array.
     */
    public final JSONArray serializeEvents(List<AppEvent> list, String str) {
        if (CrashGuard.isCrashing(this)) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            List<AppEvent> copy = ListUtils.copy(list);
            EventSorter.sort(copy);
            // Defaults to false, so missing settings or a failed lookup drop every implicit event.
            boolean implicitEventsEnabled = false;
            if (!CrashGuard.isCrashing(this)) {
                try {
                    AppSettings settings = com.facebook.internal.b_2.f(str, false);
                    if (settings != null) {
                        implicitEventsEnabled = settings.implicitEventsEnabled;
                    }
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(th, this);
                }
            }
            for (AppEvent appEvent : copy) {
                if (appEvent.isValid()) {
                    // Explicit events are always kept. Implicit events are kept only when the app
                    // settings enable them.
                    if (!appEvent.isImplicit || implicitEventsEnabled) {
                        jSONArray.put(appEvent.jsonObject);
                    }
                } else {
                    appEvent.toString();
                    HashSet<com.facebook.c_2> hashSet = SdkUtils.ignoredEvents;
                }
            }
            return jSONArray;
        } catch (Throwable th2) {
            CrashGuard.handleThrowable(th2, this);
            return null;
        }
    }

    /**
     * Only CUSTOM_APP_EVENTS bundles carry "custom_events". Other types hold just "event" and
     * "app_id", and the event list is not read for them.
     */
    public static final Bundle buildEventBundle(EventLogger.EventType eventType, String str, List<AppEvent> list) {
        if (CrashGuard.isCrashing(EventBundleBuilder.class)) {
            return null;
        }
        try {
            ErrorReporter.checkParameterNotNull(eventType, "eventType");
            ErrorReporter.checkParameterNotNull(str, "applicationId");
            ErrorReporter.checkParameterNotNull(list, "appEvents");
            Bundle bundle = new Bundle();
            bundle.putString("event", eventType.eventName);
            bundle.putString("app_id", str);
            if (EventLogger.EventType.CUSTOM_APP_EVENTS == eventType) {
                JSONArray serializeEvents = INSTANCE.serializeEvents(list, str);
                // An empty array returns null, so nothing is sent when every event was filtered
                // out. A null from serializeEvents throws here and ends in the catch below, which
                // also returns null.
                if (serializeEvents.length() == 0) {
                    return null;
                }
                bundle.putString("custom_events", serializeEvents.toString());
            }
            return bundle;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, EventBundleBuilder.class);
            return null;
        }
    }
}
