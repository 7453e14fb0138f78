/*
 * Runnable that sends an install event for one application id at most once per SharedPreferences
 * file, using a stored timestamp as the sent marker. run reads the key built from the application
 * id plus a fixed suffix. Only when no timestamp is stored does it call
 * RemoteServiceWrapper.sendInstallEvent and then record the current time.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

public final class InstallPingSender implements Runnable {
    public final Context context;
    public final String prefsName;
    public final String applicationId;

    public InstallPingSender(Context context, String prefsName, String applicationId) {
        this.context = context;
        this.prefsName = prefsName;
        this.applicationId = applicationId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
            String key = this.applicationId + "pingForOnDevice";
            // A missing key reads as 0, so 0 means not yet pinged, and any other stored value
            // skips the send.
            long lastPingTime = sharedPreferences.getLong(key, 0L);
            if (lastPingTime == 0) {
                if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                    try {
                        // A null applicationId throws here and is handed to the crash handler, and
                        // the timestamp below is still written.
                        Intrinsics.checkNotNullParameter(this.applicationId, "applicationId");
                        RemoteServiceWrapper.sendInstallEvent(this.applicationId);
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, RemoteServiceWrapper.class);
                    }
                }
                // The timestamp is stored even if sending threw or RemoteServiceWrapper was marked as
                // crashing, so a failed ping is not retried. apply() writes asynchronously.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putLong(key, System.currentTimeMillis());
                edit.apply();
            }
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, this);
        }
    }
}
