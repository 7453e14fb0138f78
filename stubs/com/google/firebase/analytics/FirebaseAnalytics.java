/*
 * Stand-in for com.google.firebase:firebase-analytics's FirebaseAnalytics (its servers can't be had here):
 * logEvent records each event, in order, in loggedEvents(), where a test (or the log) can read it.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    /** One recorded event: its name and a copy of its parameters (null when none were given). */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final List<Event> events = new CopyOnWriteArrayList<>();
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Every event is kept as given, while the real SDK drops events whose names break its
        // rules (length, characters, reserved prefixes), so this list can hold events a device
        // would not send.
        events.add(new Event(name, params == null ? null : new Bundle(params)));
        Log.i("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params));
    }

    /** The events recorded so far, oldest first. */
    public static List<Event> loggedEvents() {
        return new ArrayList<>(events);
    }
}
