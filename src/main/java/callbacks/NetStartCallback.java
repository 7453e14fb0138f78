/*
 * A TRUE result launches netResult with a fresh list of false and true, then returns. Otherwise
 * the model's pending flags stop overlapping runs. When connected, DisconnectDialog is shown and
 * its confirm runs disconnect; when not, the model is marked connectPending, shown as Connecting,
 * and openNet runs as statsJob. All coroutines use the activity's lifecycle scope and are
 * cancelled when the activity is destroyed.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.shadowsocks.bg.BaseService.State;
import com.privorix.photo.fasttool.ui.net.NetActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.net.CloseNetCoroutineKt;
import app.ads.net.NetModel;
import app.ads.net.NetResultCoroutineKt;
import app.ads.net.OpenNetBlockKt;
import dialog.DisconnectDialog;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The connect button's result, after the VPN permission: a refused permission reports a failed
 * connection; when connected, DisconnectDialog asks first and its confirm disconnects; otherwise a
 * connection starts.
 */
public final class NetStartCallback implements ActivityResultCallback<Boolean> {
    public final NetActivity activity;

    public NetStartCallback(NetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean failed) {
        NetModel model = activity.getViewModel();
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        // Only TRUE counts here; null and FALSE go on to connect or disconnect.
        if (Boolean.TRUE.equals(failed)) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> NetResultCoroutineKt.netResult(activity, new ArrayList<>(Arrays.asList(false, true)), c));
            return;
        }
        // A connect or disconnect already under way is left to finish.
        if (model.connectPending || model.disconnectPending) {
            return;
        }
        if (NetActivity.isConnected) {
            // The dialog's confirm lambda calls the static disconnect, the same path the country
            // picker uses.
            new DisconnectDialog(() -> disconnect(activity), null, 2).show(activity.getSupportFragmentManager(), "disconnect");
        } else {
            // Set before the launch, so a second tap during openNet returns at the pending check.
            model.connectPending = true;
            model.onStateChanged(State.Connecting, null, null);
            model.statsJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> OpenNetBlockKt.openNet(model, c));
        }
    }

    /** The confirmed disconnect: pending until the service stops, shown as Stopping, then closeNet. */
    public static Unit disconnect(NetActivity activity) {
        NetModel model = activity.getViewModel();
        // Set first, so a second tap returns at the pending check while closeNet runs.
        model.disconnectPending = true;
        model.onStateChanged(State.Stopping, null, null);
        model.statsJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (s, c) -> CloseNetCoroutineKt.closeNet(c));
        return Unit.INSTANCE;
    }
}
