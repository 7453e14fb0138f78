/*
 * Builds DataCollectionPrefs twice for the same application id, around a write to device-protected
 * storage. With nothing stored the flag is on; after the write, the second instance must read the
 * stored false instead of the default.
 */
package app.datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Firebase data-collection flag: a stored preference wins, the default is on. */
@RunWith(RobolectricTestRunner.class)
public class DataCollectionPrefsTest {

    @Test
    public void storedFlagWinsOverDefault() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(new DataCollectionPrefs(app, "1:123:android:abc", event -> { }).dataCollectionEnabled);

        // commit writes synchronously, so the false value is stored before the second instance
        // reads it; the file name ends with the same id passed to the constructor.
        ContextCompat.createDeviceProtectedStorageContext(app)
                .getSharedPreferences("com.google.firebase.common.prefs:1:123:android:abc", 0)
                .edit().putBoolean("firebase_data_collection_default_enabled", false).commit();

        assertFalse(new DataCollectionPrefs(app, "1:123:android:abc", event -> { }).dataCollectionEnabled);
    }
}
