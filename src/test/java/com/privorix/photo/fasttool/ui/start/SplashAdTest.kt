/*
 * Kotlin Robolectric test that resets shared ad state, stores a single config entry in AppPrefs,
 * reruns the application's onCreate and then drives StartActivity by polling. The state lives in
 * static holders shared between tests: the AdSlot.Start cache, AdvertiseManager.adQueues and
 * AppPrefs. The test clears that state before it runs, and @After empties the stored config and
 * the system properties. Each wait alternates a real sleep with an idle of the paused main looper,
 * which gives work posted from other threads time to reach the looper.
 */
package com.privorix.photo.fasttool.ui.start

import android.content.Intent
import android.os.Looper
import app.advert.AdSlot
import app.advert.AdvertiseManager
import app.tool.AppPrefs
import collector.LogCollector
import com.privorix.photo.fasttool.Translator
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

/**
 * At a cold start with no fetch, the app reads its stored ad config; the splash loads the "cts" app-open ad, shows it
 * at the end (its impression is logged), and opens home once it is closed.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    /**
     * Collects the HTTP posts the app sends. Its url() is handed to the app through a system
     * property, and posts() is read back at the end.
     */
    private val collector = LogCollector.start(200)

    @After
    fun stop() {
        System.clearProperty("fasttool.collector.url")
        System.clearProperty("fasttool.iplookup.url")
        // Emptying the stored config stops this test's single "cts" entry from reaching other
        // tests through the shared AppPrefs.
        AppPrefs.INSTANCE.advertise = ""
        collector.close()
    }

    @Test
    fun theSplashShowsTheStoredConfigsAppOpenAdThenGoesHome() {
        System.setProperty("fasttool.collector.url", collector.url())
        // Pointing the IP lookup at a local port keeps the cold start off the outside network.
        System.setProperty("fasttool.iplookup.url", "http://127.0.0.1:1/")
        // The Start slot's cache and loading flag and the "cts" queue are static, so they are
        // emptied here and the ad has to load from the stored config alone.
        AdSlot.Start.cachedAd = null
        AdSlot.Start.isLoading = null
        AppPrefs.INSTANCE.advertise = """{"cts":[{"so":"admob","dt":"splash-unit","tp":"o","st":1}]}"""
        AdvertiseManager.adQueues["cts"] = null
        // The application starts again, as at a cold start.
        Translator.app.unregisterActivityLifecycleCallbacks(Translator.app)
        // The application's lifecycle-callback registration is removed first, so the rerun of
        // onCreate starts from the same state as a fresh process.
        Translator.app.onCreate()
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        var next: Intent? = null
        // Up to 300 rounds of 50 ms, about 15 s. If nothing starts, next stays null and the
        // assertion below throws a NullPointerException.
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
        // Up to 200 rounds of 50 ms. Every round parses all posts received so far as JSON and
        // takes the first one whose "stumpage" is "dutiful".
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
