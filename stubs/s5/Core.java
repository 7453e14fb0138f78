/*
 * Stand-in for shadowsocks-android's Core, in the package the app uses: getCurrentProfile() is the current
 * profile, the one whose id the app stored in its preferences, or null when there is none.
 */
package s5;

import app.prefs.Preferences;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;

import w5.ExpandedProfile;

public final class Core {
    public static final Core INSTANCE = new Core();

    public ExpandedProfile getCurrentProfile() {
        Profile profile = PrivateDatabase.profileDao.get(Preferences.getProfileId());
        return profile == null ? null : new ExpandedProfile(profile);
    }
}
