package com.privorix.photo.fasttool.ui.start

import android.content.Intent
import android.os.Looper
import app.advert.AdSlot
import app.advert.AdvertiseManager
import collector.LogCollector
import com.privorix.photo.fasttool.ui.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash loads the "cts" app-open ad, shows it at the end (its impression is logged), and opens home once it is closed. */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    private val collector = LogCollector.start(200)

    @After
    fun stop() {
        System.clearProperty("fasttool.collector.url")
        System.clearProperty("fasttool.iplookup.url")
        collector.close()
    }

    @Test
    fun theSplashShowsTheAppOpenAdThenGoesHome() {
        System.setProperty("fasttool.collector.url", collector.url())
        System.setProperty("fasttool.iplookup.url", "http://127.0.0.1:1/")
        AdSlot.Start.cachedAd = null
        AdSlot.Start.isLoading = null
        AdvertiseManager.loadAdConfig("""{"cts":[{"so":"admob","dt":"splash-unit","tp":"o","st":1}]}""")
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        var next: Intent? = null
        for (i in 0 until 300) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // Shown: the slot's cache was used up and the impression went to the log collector.
        assertNull(AdSlot.Start.cachedAd)
        var impression: JSONObject? = null
        for (i in 0 until 200) {
            impression = collector.posts().map { JSONObject(it.body) }.firstOrNull { it.optString("stumpage") == "dutiful" }
            if (impression != null) break
            Thread.sleep(50)
        }
        assertEquals("splash-unit", impression!!.getString("series"))
        assertEquals("cts", impression.getString("screechy"))
        assertEquals("open", impression.getString("judicial"))
    }
}
