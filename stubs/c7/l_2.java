// Stand-in for the ad SDK's client registry (obfuscated as c7.l_2): f = the instance, b = its client API.
package c7;

public class l_2 {
    public static final l_2 f = new l_2();
    public final Object b = new Object();
}
