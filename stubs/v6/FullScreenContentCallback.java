// Stand-in for the ad SDK's FullScreenContentCallback.
package v6;

/**
 * Empty default handlers for full-screen events.
 */
public class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
