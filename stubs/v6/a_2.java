// Stand-in for the ad SDK's AdError / LoadAdError (obfuscated as v6.a_2): a code and a message.
package v6;

public class a_2 {
    public static final int NO_FILL = 3;
    public final int code;
    public final String s;

    public a_2(int code, String message) {
        this.code = code;
        this.s = message;
    }

    public static a_2 noFill() {
        return new a_2(NO_FILL, "No fill.");
    }
}
