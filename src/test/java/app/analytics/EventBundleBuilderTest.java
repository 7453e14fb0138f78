/*
 * Robolectric tests of EventBundleBuilder and InstallPingSender. Install bundles carry only the
 * event name and app id. Custom bundles list only explicit events, and none is built when no
 * events are given. The install ping stamp is written once per app id and never overwritten.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On-device event bundles for the Facebook on-device processing service. */
@RunWith(RobolectricTestRunner.class)
public class EventBundleBuilderTest {

    @Test
    public void installBundleIsBuilt() {
        Bundle bundle = EventBundleBuilder.buildEventBundle(RemoteServiceWrapper.EventType.MOBILE_APP_INSTALL,
                "1234", Collections.<AppEvent>emptyList());
        assertEquals("MOBILE_APP_INSTALL", bundle.getString("event"));
        assertEquals("1234", bundle.getString("app_id"));
        // Install events carry no event list at all, not even an empty one.
        assertFalse(bundle.containsKey("custom_events"));
    }

    @Test
    public void customBundleKeepsExplicitEvents() throws Exception {
        // App settings as fetched for the app (implicit logging off), cached so no request is made.
        FetchedAppSettingsManager.INSTANCE.parseAppSettingsFromJSON$facebook_core_release("1234", new JSONObject());
        AppEvent explicit = new AppEvent("Main", "photo_saved", 1.0, null, false, false, null);
        // The two events differ in name and in the fifth argument, which marks this one as
        // implicit; only the explicit event may be listed.
        AppEvent implicit = new AppEvent("Main", "fb_mobile_activate_app", null, null, true, false, null);

        Bundle bundle = EventBundleBuilder.buildEventBundle(RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS,
                "1234", Arrays.asList(explicit, implicit));

        assertEquals("CUSTOM_APP_EVENTS", bundle.getString("event"));
        JSONArray events = new JSONArray(bundle.getString("custom_events"));
        // For example, two events go in and one is listed.
        assertEquals(1, events.length());
        assertEquals("photo_saved", events.getJSONObject(0).getString("_eventName"));
    }

    @Test
    public void customBundleWithNoEventsIsNotBuilt() {
        // An empty list gives null rather than a bundle with an empty event list.
        assertNull(EventBundleBuilder.buildEventBundle(RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS,
                "1234", Collections.<AppEvent>emptyList()));
    }

    @Test
    public void installPingIsStampedOnce() {
        Context app = RuntimeEnvironment.getApplication();
        new InstallPingSender(app, "ping", "1234").run();
        // The key is the app id followed by pingForOnDevice, in the preferences file named by the
        // second argument; 0 comes back when nothing was stored.
        long first = app.getSharedPreferences("ping", 0).getLong("1234pingForOnDevice", 0L);
        assertTrue(first > 0);
        new InstallPingSender(app, "ping", "1234").run();
        // The second run leaves the first timestamp in place, so the stamp marks only the first
        // ping.
        assertEquals(first, app.getSharedPreferences("ping", 0).getLong("1234pingForOnDevice", 0L));
    }
}
