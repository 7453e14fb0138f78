// Stand-in for the ad SDK's ad request data (obfuscated as c7.c2_2).
package c7;

import java.util.HashSet;
import java.util.Set;

public class c2_2 {
    public final Set<String> testDevices;

    public c2_2(b2_2 builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
