/*
 * Stand-in for the Play Store's install-referrer service (com.android.vending's GetInstallReferrerService, a
 * binder on the device, not a package): the binder the real com.android.installreferrer client talks to, answering
 * with the referrer it was made with. Robolectric hands it to the client when a test registers it for the Play
 * Store's component (see REFERRER_COMPONENT, MIN_PLAY_STORE_VERSION); without that the client reports the service
 * unavailable, as on a device without the Play Store.
 */
package com.google.android.finsky.externalreferrer;

import android.content.ComponentName;
import android.os.Bundle;

public final class PlayStoreReferrerService extends IGetInstallReferrerService.Stub {
    public static final ComponentName REFERRER_COMPONENT = new ComponentName("com.android.vending",
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    public static final String BIND_ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    public static final int MIN_PLAY_STORE_VERSION = 80837300;

    private final String referrer;
    private final long installTimeSeconds = System.currentTimeMillis() / 1000;

    public PlayStoreReferrerService(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public Bundle c(Bundle request) {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrer);
        // Both times are the moment this object was made, and the server-side timestamps and
        // install version the real service also sends are absent, so the client reads them as 0 or
        // null.
        answer.putLong("referrer_click_timestamp_seconds", installTimeSeconds);
        answer.putLong("install_begin_timestamp_seconds", installTimeSeconds);
        answer.putBoolean("google_play_instant", false);
        return answer;
    }
}
