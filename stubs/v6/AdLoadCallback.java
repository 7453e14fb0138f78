// Stand-in for the ad SDK's AdLoadCallback<T>: the base of the interstitial and app-open load callbacks.
package v6;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
