/*
 * Stand-in for shadowsocks-android's Core (obfuscated s5.c_2, instance a_5): d() is the current profile,
 * the one whose id the app stored in its preferences, or null when there is none.
 */
package s5;

import app.prefs.Preferences;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;

import w5.b_2;

public final class c_2 {
    public static final c_2 a_5 = new c_2();

    public b_2.a_2 d() {
        Profile profile = PrivateDatabase.p().f(Preferences.getProfileId());
        return profile == null ? null : new b_2.a_2(profile);
    }
}
