package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.privorix.photo.fasttool.ui.net.NetActivity;

/**
 * The country picker's result: a newly chosen server is shown and, when not connected, a connection
 * to it starts.
 */
public final class VpnPermissionCallback implements ActivityResultCallback<Boolean> {
    public final NetActivity activity;

    public VpnPermissionCallback(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean picked) {
        if (!Boolean.TRUE.equals(picked)) {
            return;
        }
        activity.getViewModel().updateModeIcon(activity.getBinding().icon);
        if (!NetActivity.sGuideShown) {
            activity.getBinding().handler.startNetwork();
        }
    }
}
