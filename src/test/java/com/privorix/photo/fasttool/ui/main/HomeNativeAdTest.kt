/*
 * Runs the splash screen until it starts home, builds home from that intent, and checks the native
 * ad placed in home's frame. The ad slot, its loading flag and the shown flag are static. They are
 * cleared first, and a config with one "cth" entry is loaded, so the ad comes from this test's
 * configuration. The ad's headline and call to action carry the configured unit name. The shown ad
 * becomes the activity's subscription and is no longer the slot's cached ad.
 */
package com.privorix.photo.fasttool.ui.main

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.advert.AdSlot
import app.advert.AdvertiseManager
import com.google.android.gms.ads.nativead.NativeAdView
import com.privorix.photo.fasttool.R
import com.privorix.photo.fasttool.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home, opened from the splash, shows the "cth" native ad in its ad frame; the shown ad frees its slot. */
@RunWith(RobolectricTestRunner::class)
class HomeNativeAdTest {
    @Test
    fun homeOpenedFromTheSplashShowsTheNativeAdsHeadline() {
        // These statics outlive a single test, so they are reset so that the slot loads anew and
        // home has not yet marked an ad as shown.
        AdSlot.Home.cachedAd = null
        AdSlot.Home.isLoading = null
        MainActivity.sNativeAdShown = false
        AdvertiseManager.loadAdConfig("""{"cth":[{"so":"admob","dt":"home-unit","tp":"n","st":1}]}""")
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup()
        var next: Intent? = null
        // Polls at most 300 times with 50 ms real sleeps, about 15 seconds, because the splash
        // starts home only after background work; the loop stops at the first started intent.
        for (i in 0 until 300) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash.get()).nextStartedActivity
        }
        // The host pauses the finishing splash before home resumes, and destroys it after.
        splash.pause()
        // Home is built from the splash's own intent, so it sees the same extras a real launch
        // would.
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        splash.stop().destroy()

        // The native ad view is expected as the first child of the frame container.
        val adView = activity.getBinding().frameContainer.getChildAt(0) as NativeAdView
        assertEquals("Ad home-unit", activity.findViewById<TextView>(R.id.header)!!.text.toString())
        assertEquals("Open home-unit", (adView.callToActionView as TextView).text.toString())
        assertSame(adView.nativeAd, activity.subscription)
        // The shown ad is a different object from whatever the slot now caches, which shows that
        // displaying it emptied the slot.
        assertNotSame(adView.nativeAd, AdSlot.Home.cachedAd)
    }
}
