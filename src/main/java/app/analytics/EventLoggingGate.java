package app.analytics;

import android.content.Context;

import app.util.CollectionUtils;

import dialog.cancel.CancelStatus;

import java.util.Set;

import safety.CrashGuard;

import sdk.SdkUtils;

public final class EventLoggingGate {
    public static final EventLoggingGate INSTANCE = new EventLoggingGate();
    public static final Set<String> PURCHASE_EVENTS = CollectionUtils.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    /**
     * Returns true only when logging is not disabled, not cancelled, and an attribution id was
     * found. Every error or crash-guard path returns false.
     */
    public static final boolean isImplicitLoggingEnabled() {
        boolean z = false;
        if (CrashGuard.isCrashing(EventLoggingGate.class)) {
            return false;
        }
        try {
            if (!SdkUtils.isLoggingDisabled(SdkUtils.getContext()) && !CancelStatus.isCancelled()) {
                Boolean bool = EventLogger.installRecorded;
                boolean booleanValue;
                if (!CrashGuard.isCrashing(EventLogger.class)) {
                    try {
                        // installRecorded is computed only while it is null. After that, the
                        // cached result is used even if an attribution id appears later.
                        if (EventLogger.installRecorded == null) {
                            Context context = SdkUtils.getContext();
                            EventLogger.installRecorded = Boolean.valueOf(EventLogger.logger.findAttributionId(context) != null);
                        }
                        Boolean bool2 = EventLogger.installRecorded;
                        // A null cache here counts as no install recorded.
                        booleanValue = bool2 != null ? bool2.booleanValue() : false;
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, EventLogger.class);
                        booleanValue = false;
                    }
                } else {
                    booleanValue = false;
                }
                if (booleanValue) {
                    z = true;
                }
            }
            return z;
        } catch (Throwable th2) {
            CrashGuard.handleThrowable(th2, EventLoggingGate.class);
            return false;
        }
    }
}
