/*
 * Decides whether data collection starts enabled for one app id. It reads a per-app-id preferences
 * file first, then the app manifest's meta-data, and otherwise defaults to on. The result is
 * computed once in the constructor and kept in a public field.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public class DataCollectionPrefs {
    public final Context context;
    /**
     * Set once from isDataCollectionActive during construction; this class does not re-read the
     * preference or the meta-data afterwards.
     */
    public boolean dataCollectionEnabled;
    public final SharedPreferences preferences;
    public final Publisher component;

    public DataCollectionPrefs(Context context, String appid, Publisher component) {
        // On API 24+ the preferences are read from the device-protected storage context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = ContextCompat.createDeviceProtectedStorageContext(context);
        }
        this.context = context;
        // The appid suffix gives each app id its own preferences file.
        this.preferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + appid,
                Context.MODE_PRIVATE);
        this.component = component;
        this.dataCollectionEnabled = isDataCollectionActive();
    }

    private boolean isDataCollectionActive() {
        if (this.preferences.contains("firebase_data_collection_default_enabled")) {
            // The fallback true is not used here, because the key was just found to exist.
            return this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try {
            PackageManager pm = this.context.getPackageManager();
            if (pm != null) {
                ApplicationInfo ai =
                        pm.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                // Meta-data is used only when the application info, its bundle and the key all
                // exist; if any of them is missing, the method falls through to the default.
                if (!(ai == null || ai.metaData == null
                        || !ai.metaData.containsKey("firebase_data_collection_default_enabled"))) {
                    return ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return true;
    }
}
