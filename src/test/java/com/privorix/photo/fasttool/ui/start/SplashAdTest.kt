package com.privorix.photo.fasttool.ui.start

import android.content.Intent
import android.os.Looper
import app.advert.AdSlot
import app.advert.AdvertiseManager
import com.privorix.photo.fasttool.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash loads the "cts" app-open ad, shows it at the end, and opens home once it is closed. */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    @Test
    fun theSplashShowsTheAppOpenAdThenGoesHome() {
        AdSlot.Start.cachedAd = null
        AdSlot.Start.isLoading = null
        AdvertiseManager.loadAdConfig("""{"cts":[{"so":"admob","dt":"splash-unit","tp":"o","st":1}]}""")
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        var loaded: Any? = null
        var next: Intent? = null
        for (i in 0 until 300) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            loaded = loaded ?: AdSlot.Start.cachedAd
            next = shadowOf(activity).nextStartedActivity
        }
        assertEquals("splash-unit", (loaded as x6.a_2).unitId)
        // Shown: the slot's cache was used up; closed: home was opened.
        assertNull(AdSlot.Start.cachedAd)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(AdSlot.Start.isLoading == false)
    }
}
