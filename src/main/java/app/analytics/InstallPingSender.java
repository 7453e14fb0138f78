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

    public InstallPingSender(Context context, String str, String str2) {
        this.context = context;
        this.prefsName = str;
        this.applicationId = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.prefsName, 0);
            String replacedOldValues = this.applicationId;
            // There is one timestamp per app id. For example, app id "123" uses the key
            // "123pingForOnDevice".
            String targetValue = replacedOldValues + "pingForOnDevice";
            long lastInitTime = sharedPreferences.getLong(targetValue, 0L);
            // Zero means no install ping has been recorded. Once a timestamp is stored, later runs
            // send nothing.
            if (lastInitTime == 0) {
                String string = this.applicationId;
                if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(string, "applicationId");
                        RemoteServiceWrapper.sendInstallEvent(string);
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, RemoteServiceWrapper.class);
                    }
                }
                // The timestamp is stored even if sending threw or RemoteServiceWrapper was marked as
                // crashing, so a failed ping is not retried. apply() writes asynchronously.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putLong(targetValue, System.currentTimeMillis());
                edit.apply();
            }
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, this);
        }
    }
}
