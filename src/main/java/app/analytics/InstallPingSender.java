package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.ErrorReporter;

import collections.ConstantLists;

import safety.CrashGuard;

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
        if (CrashGuard.isCrashing(this)) {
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
                Boolean bool = EventLogger.installRecorded;
                if (!CrashGuard.isCrashing(EventLogger.class)) {
                    try {
                        ErrorReporter.checkParameterNotNull(string, "applicationId");
                        EventLogger.logger.sendEvents(EventLogger.EventType.MOBILE_APP_INSTALL, string, ConstantLists.EMPTY_LIST);
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, EventLogger.class);
                    }
                }
                // The timestamp is stored even if sending threw or EventLogger was marked as
                // crashing, so a failed ping is not retried. apply() writes asynchronously.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putLong(targetValue, System.currentTimeMillis());
                edit.apply();
            }
        } catch (Throwable th2) {
            CrashGuard.handleThrowable(th2, this);
        }
    }
}
