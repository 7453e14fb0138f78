/*
 * Copies remote config values into AppPrefs after a fetch and activate finishes, then reloads
 * country and ad data from them. A failed task changes nothing, so the previously stored values
 * stay in use.
 */
package app.tool;

import app.advert.AdvertiseManager;
import app.country.CountryList;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.reflect.KProperty;

public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
    public static final RemoteConfigListener INSTANCE = new RemoteConfigListener();

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            FirebaseRemoteConfig remoteConfig = AppInit.remoteConfig;
            long netPopConfig = remoteConfig.getLong("ctpop");
            long fbModeConfig = remoteConfig.getLong("ctfb");
            AppPrefs prefs = AppPrefs.INSTANCE;
            KProperty[] properties = AppPrefs.PROPERTIES;
            // The long values are narrowed to int, keeping only the low 32 bits: 4294967297
            // becomes 1.
            AppPrefs.netPopDelegate.setValue(prefs, properties[9], (int) netPopConfig);
            AppPrefs.fbModeDelegate.setValue(prefs, properties[10], (int) fbModeConfig);

            String countriesConfig = remoteConfig.getString("ctcountries");
            String automaticConfig = remoteConfig.getString("ctautomatic");
            AppPrefs.countriesDelegate.setValue(prefs, properties[11], countriesConfig);
            AppPrefs.automaticDelegate.setValue(prefs, properties[12], automaticConfig);
            // Runs only after both country strings are stored.
            CountryList.loadCountries();

            String adConfig = remoteConfig.getString("ctads");
            AppPrefs.advertiseDelegate.setValue(prefs, properties[2], adConfig);
            AdvertiseManager.INSTANCE.loadAdConfig(adConfig);
        }
    }
}
