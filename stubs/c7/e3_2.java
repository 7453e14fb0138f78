// Stand-in for the ad SDK's AdListener wrapper (obfuscated as c7.e3_2).
package c7;

public class e3_2 {
    public final v6.AdListener listener;

    public e3_2(v6.AdListener listener) {
        this.listener = listener;
    }
}
