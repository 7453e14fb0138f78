/*
 * Builds the Bundle for one on-device event processing request: the event type, the application id
 * and, for custom app events, a JSON array of the events that pass filtering. buildEventBundle is
 * the entry point, and it calls serializeEvents through the shared INSTANCE only for
 * CUSTOM_APP_EVENTS. Both methods sit behind CrashShieldHandler, so failures come back as null
 * rather than as exceptions.
 */
package app.analytics;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class EventBundleBuilder {
    public static final EventBundleBuilder INSTANCE = new EventBundleBuilder();

    /**
     * Returns null when CrashShieldHandler marks this builder or when anything throws. Invalid events are
     * never added to the array.
     */
    public final JSONArray serializeEvents(List<AppEvent> list, String str) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            // processEvents is given a copy, so the caller's list is left as it was, whatever
            // processEvents does to its argument.
            List<AppEvent> copy = CollectionsKt.toMutableList(list);
            EventDeactivationManager.processEvents(copy);
            // Stays false when the settings lookup returns null, throws, or this object is marked
            // as crashing, and implicit events are then dropped.
            boolean implicitEventsEnabled = false;
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(str, false);
                    if (settings != null) {
                        implicitEventsEnabled = settings.supportsImplicitLogging();
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                }
            }
            for (AppEvent appEvent : copy) {
                if (appEvent.isChecksumValid()) {
                    // An event with a valid checksum is kept if it is explicit, or if it is
                    // implicit and the fetched settings allow implicit logging.
                    if (!appEvent.isImplicit() || implicitEventsEnabled) {
                        jSONArray.put(appEvent.getJsonObject());
                    }
                } else {
                    appEvent.toString();
                    Set<LoggingBehavior> hashSet = FacebookSdk.getLoggingBehaviors();
                }
            }
            return jSONArray;
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, this);
            return null;
        }
    }

    public static final Bundle buildEventBundle(RemoteServiceWrapper.EventType eventType, String str, List<AppEvent> list) {
        if (CrashShieldHandler.isObjectCrashing(EventBundleBuilder.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            Intrinsics.checkNotNullParameter(str, "applicationId");
            Intrinsics.checkNotNullParameter(list, "appEvents");
            Bundle bundle = new Bundle();
            bundle.putString("event", eventType.toString());
            bundle.putString("app_id", str);
            // Other event types get a bundle that holds only event and app_id.
            if (RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS == eventType) {
                JSONArray serializeEvents = INSTANCE.serializeEvents(list, str);
                // An empty array, for example when every event failed its checksum, yields null
                // instead of a bundle. A null from serializeEvents makes length() throw, and the
                // catch below then also returns null.
                if (serializeEvents.length() == 0) {
                    return null;
                }
                bundle.putString("custom_events", serializeEvents.toString());
            }
            return bundle;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, EventBundleBuilder.class);
            return null;
        }
    }
}
