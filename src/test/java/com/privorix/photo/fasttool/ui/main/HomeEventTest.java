/*
 * Checks that tapping the text-translation entry adds exactly one analytics event, with the
 * expected name and no parameters. The event list is read through a static call and may already
 * hold entries from setup. The size is therefore taken before the tap, and the new event is read
 * at that index.
 */
package com.privorix.photo.fasttool.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.binding.MainActivityBaseBinding;

/** A home action records its analytics event (through AppInit.logEvent and Firebase Analytics). */
@RunWith(RobolectricTestRunner.class)
public class HomeEventTest {
    @Test
    public void theTextTranslationEntryRecordsItsEvent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int before = FirebaseAnalytics.loggedEvents().size();

        ((MainActivityBaseBinding) activity.getBinding()).subtitleView.performClick();
        // Lets any logging the click posted run before the list is read again.
        shadowOf(Looper.getMainLooper()).idle();

        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.loggedEvents();
        assertEquals(before + 1, events.size());
        assertEquals("CT_T_TxtTran_Click", events.get(before).name);
        assertNull(events.get(before).params);
    }
}
