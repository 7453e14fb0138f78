/*
 * Robolectric test that sets up StartActivity, polls until it starts another activity, and then
 * checks three things: the activity started is MainActivity, AppPrefs holds a non-blank user
 * agent, and AppPrefs holds a first-run UUID of 36 characters.
 */
package com.privorix.photo.fasttool.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.privorix.photo.fasttool.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.tool.AppPrefs;
import kotlin.text.StringsKt;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void theSplashStoresFirstRunValuesAndEndsOnHome() throws InterruptedException {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        Intent next = null;
        // Up to 300 rounds of a 50 ms sleep and a main-looper idle. If nothing starts, next stays
        // null and the following assertion throws a NullPointerException.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(StringsKt.isBlank(AppPrefs.INSTANCE.getUserAgent()));
        // 36 is the length of a UUID in its standard hyphenated text form, as produced by
        // UUID.toString().
        assertEquals(36, AppPrefs.INSTANCE.getFirstUUID().length());
    }
}
