/*
 * Handles the country picker's Boolean result on the VPN screen. Anything but TRUE, including
 * null, is ignored. On TRUE the mode icon is refreshed, then the connection state chooses between
 * NetStartCallback.disconnect and the handler's startNetwork.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.privorix.photo.fasttool.ui.net.NetActivity;

/**
 * The country picker's result: a newly chosen server is shown; when connected, the old connection
 * is closed, otherwise a connection to it starts.
 */
public final class CountryPickedCallback implements ActivityResultCallback<Boolean> {
    public final NetActivity activity;

    public CountryPickedCallback(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean picked) {
        if (!Boolean.TRUE.equals(picked)) {
            return;
        }
        // The icon is updated before either branch runs, so it changes whatever happens to the
        // connect or disconnect afterwards.
        activity.getViewModel().updateModeIcon(activity.getBinding().icon);
        // Connected, the user has confirmed the disconnect in the picker: it runs as the VPN screen's own.
        if (NetActivity.isConnected) {
            NetStartCallback.disconnect(activity);
        } else {
            activity.getBinding().handler.startNetwork();
        }
    }
}
