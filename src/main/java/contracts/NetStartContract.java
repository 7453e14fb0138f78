/*
 * Activity result contract for the connect action that asks for VPN permission only when it is
 * needed. The launcher calls getSynchronousResult first. A non-null answer ends the launch there.
 * Null makes the launcher call createIntent, which hands over the intent cached in the first step.
 */
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.prefs.Preferences;

/**
 * Asks for the system's VPN permission before a connection in VPN mode. The result is true when the
 * permission was refused; when it is already granted (or another mode is set) the result is false at
 * once.
 */
public final class NetStartContract extends ActivityResultContract<Void, Boolean> {
    private Intent cachedIntent;

    @Nullable
    @Override
    public SynchronousResult<Boolean> getSynchronousResult(@NonNull Context context, Void input) {
        String serviceMode = Preferences.store.getString("serviceMode");
        // A missing serviceMode counts as VPN mode.
        if (serviceMode == null || "vpn".equals(serviceMode)) {
            // Null when the permission is already granted, which falls through to the immediate
            // false.
            Intent intent = VpnService.prepare(context);
            if (intent != null) {
                cachedIntent = intent;
                return null;
            }
        }
        return new SynchronousResult<>(false);
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        Intent intent = cachedIntent;
        // Cleared so that each cached intent is handed out only once.
        cachedIntent = null;
        return intent;
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // Any code but RESULT_OK, such as RESULT_CANCELED when the user declines, gives true.
        return resultCode != Activity.RESULT_OK;
    }
}
