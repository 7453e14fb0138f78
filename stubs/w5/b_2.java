/*
 * Stand-in for shadowsocks-android's expanded current profile (obfuscated w5.b_2.a_2): the profile in use,
 * field q.
 */
package w5;

import com.github.shadowsocks.database.Profile;

public final class b_2 {
    public static final class a_2 {
        public final Profile q;

        public a_2(Profile q) {
            this.q = q;
        }
    }
}
