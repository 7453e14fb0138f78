/*
 * Stand-in for shadowsocks-android's expanded current profile, in the package the app uses: the profile in
 * use.
 */
package w5;

import com.github.shadowsocks.database.Profile;

public final class ExpandedProfile {
    public final Profile profile;

    public ExpandedProfile(Profile profile) {
        this.profile = profile;
    }
}
