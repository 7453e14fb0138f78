// Stand-in for the ad SDK's AdListener wrapper.
package c7;

public class AdListenerWrapper {
    public final v6.AdListener listener;

    public AdListenerWrapper(v6.AdListener listener) {
        this.listener = listener;
    }
}
