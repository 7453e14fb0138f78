package app.analytics;

import com.facebook.FacebookSdk;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EventLoggingGate {
    public static final EventLoggingGate INSTANCE = new EventLoggingGate();
    public static final Set<String> PURCHASE_EVENTS = SetsKt.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    /**
     * Returns true only when logging is not limited, data processing is not restricted, and the
     * on-device processing service was found. Every error or crash-guard path returns false.
     */
    public static final boolean isImplicitLoggingEnabled() {
        boolean z = false;
        if (CrashShieldHandler.isObjectCrashing(EventLoggingGate.class)) {
            return false;
        }
        try {
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) && !Utility.isDataProcessingRestricted()) {
                boolean booleanValue;
                if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                    try {
                        // The service lookup is made once and cached. After that, the cached result
                        // is used even if the service appears later.
                        booleanValue = RemoteServiceWrapper.isServiceAvailable();
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, RemoteServiceWrapper.class);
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
            CrashShieldHandler.handleThrowable(th2, EventLoggingGate.class);
            return false;
        }
    }
}
