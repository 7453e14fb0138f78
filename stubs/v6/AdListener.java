// Stand-in for the ad SDK's AdListener: the native loader reports a failed load through it.
package v6;

public abstract class AdListener {
    public void onAdFailedToLoad(AdError error) {
    }
}
