// Stand-in for the ad SDK's request builder data (obfuscated as c7.b2_2): d = test-device ids.
package c7;

import java.util.HashSet;

public class b2_2 {
    public final HashSet<String> d = new HashSet<>();
}
