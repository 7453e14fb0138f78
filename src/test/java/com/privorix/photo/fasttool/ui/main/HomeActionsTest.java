/*
 * Checks under Robolectric what each home entry does when tapped. Closing finishes home, and the
 * text entry opens the translator. The VPN entry opens the VPN screen and finishes home. The photo
 * entry opens the photo translator only when camera permission is granted, and otherwise leaves
 * only the permission request. Each test builds a fresh home with home() and taps one view through
 * click(), which returns the next started activity or null.
 */
package com.privorix.photo.fasttool.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.binding.MainActivityBinding;

import com.privorix.photo.fasttool.ui.net.NetActivity;
import com.privorix.photo.fasttool.ui.ocr.OcrActivity;
import com.privorix.photo.fasttool.ui.translate.TranslateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
    /**
     * Runs the whole create, start and resume lifecycle, so the binding and its click listeners
     * exist before any tap.
     */
    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent click(MainActivity activity, String slot) {
        MainActivityBinding binding = (MainActivityBinding) activity.getBinding();
        // Any slot other than the first three falls to the linear container; for example
        // "binding_4" taps the container.
        View view = slot.equals("binding_1") ? binding.imageView : slot.equals("binding_2") ? binding.titleView
                : slot.equals("binding_3") ? binding.subtitleView : binding.linearContainer;
        view.performClick();
        // Idling runs work the click posted, so a startActivity it makes is recorded before the
        // shadow is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void closeFinishesHome() {
        MainActivity activity = home();
        click(activity, "binding_1");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textEntryOpensTheTranslator() {
        assertEquals(TranslateActivity.class.getName(), click(home(), "binding_3").getComponent().getClassName());
    }

    @Test
    public void vpnEntryOpensTheVpnScreenAndLeavesHome() {
        MainActivity activity = home();
        assertEquals(NetActivity.class.getName(), click(activity, "binding_4").getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoEntryWithCameraGrantedOpensThePhotoTranslator() {
        // Granted on the application before home() builds the screen, so the check made on tap
        // already sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(OcrActivity.class.getName(), click(home(), "binding_2").getComponent().getClassName());
    }

    @Test
    public void photoEntryWithCameraDeniedStaysHome() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        MainActivity activity = home();
        Intent next = click(activity, "binding_2");
        // The system's permission prompt opens; nothing opens the photo translator.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());
        // click() already consumed the permission request intent, so null here means nothing else
        // was started after it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
