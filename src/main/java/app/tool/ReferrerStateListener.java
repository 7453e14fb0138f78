package app.tool;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Stores the install referrer once the client connects with OK, then ends the connection. Any
 * other response code stores nothing.
 */
public final class ReferrerStateListener implements InstallReferrerStateListener {
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            String referrer;
            try {
                referrer = AppInit.referrerClient.getInstallReferrer().getInstallReferrer();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
            AppPrefs.INSTANCE.setReferrer(referrer);
            AppInit.referrerClient.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

}
