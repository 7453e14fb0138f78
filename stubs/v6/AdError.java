// Stand-in for the ad SDK's AdError / LoadAdError: a code and a message.
package v6;

public class AdError {
    public static final int NO_FILL = 3;
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError noFill() {
        return new AdError(NO_FILL, "No fill.");
    }
}
