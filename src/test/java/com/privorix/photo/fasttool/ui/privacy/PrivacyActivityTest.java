/*
 * Robolectric test that sets up PrivacyActivity and checks three things: its WebView has
 * JavaScript on, it has loaded the policy page, and clicking the back button in its binding
 * finishes the activity.
 */
package com.privorix.photo.fasttool.ui.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.privorix.photo.fasttool.R;

import app.binding.PrivacyActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    @Test
    public void showsThePolicyWithScriptsAndTheBackArrowCloses() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The WebView shadow records the URL last passed to loadUrl, so this holds only if the
        // activity loaded exactly this page.
        assertEquals("https://privacy.example/home", shadowOf(web).getLastLoadedUrl());
        ((PrivacyActivityBinding) activity.getBinding()).backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
