/*
 * Stand-in for com.google.firebase:firebase-config's FirebaseRemoteConfig (its backend can't be had here).
 * fetchAndActivate reads the values from a local source: the JSON object in the file that the system property
 * fasttool.remoteconfig.file names ({"ctpop": 1, "ctads": "{...}", ...}). Without that setting, or when the
 * file can't be read or parsed, the fetch fails and the activated values stay as they were. A key that was never
 * activated reads as 0 / "", as in the real library.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String SOURCE_PROPERTY = "fasttool.remoteconfig.file";
    private static FirebaseRemoteConfig instance;
    private volatile Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Succeeds with true when the fetched values differ from the activated ones (and activates them). */
    public Task<Boolean> fetchAndActivate() {
        String source = System.getProperty(SOURCE_PROPERTY);
        if (source == null || source.isEmpty()) {
            return Tasks.forException(new IOException("No remote config source: set " + SOURCE_PROPERTY));
        }
        try {
            // The file is read again on every call, while the real fetch serves cached values
            // until its minimum fetch interval (twelve hours unless set) has passed, so here a
            // test can change values between calls.
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(source)), StandardCharsets.UTF_8));
            Map<String, String> fetched = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, String.valueOf(json.get(key)));
            }
            boolean changed = !fetched.equals(activated);
            activated = fetched;
            return Tasks.forResult(changed);
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }

    public long getLong(String key) {
        String value = activated.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }
}
