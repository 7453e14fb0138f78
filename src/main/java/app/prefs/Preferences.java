/*
 * Reads and writes the private "net_settings" preferences file. Store serves string keys and
 * returns null for a missing key; the profile id has its own long key, which reads 0 when unset.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.privorix.photo.fasttool.Translator;

/**
 * Settings of the VPN part: the service mode ("vpn", "proxy" or "transproxy"; none stored means "vpn")
 * and the id of the profile to connect with.
 */
public final class Preferences {
    public static final Store store = new Store();

    public static final class Store {
        public String getString(String key) {
            return prefs().getString(key, null);
        }

        public void putString(String key, String value) {
            // apply() updates memory at once and writes to disk in the background, so a read right
            // after a put already sees the new value.
            prefs().edit().putString(key, value).apply();
        }
    }

    private static SharedPreferences prefs() {
        return Translator.getApp().getSharedPreferences("net_settings", Context.MODE_PRIVATE);
    }

    public static long getProfileId() {
        return prefs().getLong("profileId", 0L);
    }

    public static void setProfileId(long id) {
        prefs().edit().putLong("profileId", id).apply();
    }
}
