/*
 * Robolectric tests of AdvertiseManager's config parsing and per-slot loading. reset runs before
 * each test and empties every queue and slot, so no test sees another test's loads. entry builds
 * one config item. load runs loadAdCache on the main looper and requires it to finish there.
 */
package app.advert

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import collector.LogCollector
import com.privorix.photo.fasttool.ui.main.MainActivity
import org.json.JSONObject

/** The ad config rules and the per-slot waterfall, through AdvertiseManager itself. */
@RunWith(RobolectricTestRunner::class)
class AdvertiseManagerTest {

    @Before
    fun reset() {
        // Values are set to null rather than removed, so the key set stays as AdvertiseManager
        // made it.
        AdvertiseManager.adQueues.keys.forEach { AdvertiseManager.adQueues[it] = null }
        // The slot states are held on AdSlot's enum constants, so they outlive a test unless they
        // are cleared.
        AdSlot.values().forEach {
            it.cachedAd = null
            it.isLoading = null
            it.pendingCallback = null
        }
    }

    /**
     * The unit id goes under dt, the type under tp and the priority, as a number, under st.
     */
    private fun entry(unitId: String, type: String, priority: Int) =
        """{"so":"admob","dt":"$unitId","tp":"$type","st":$priority}"""

    private fun load(key: String) {
        val job = GlobalScope.launch(Dispatchers.Main) { AdvertiseManager.loadAdCache(key, true) }
        // Idling the main looper runs the launched coroutine and everything it posts, so the next
        // assertion fails if the load is still waiting on anything.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCompleted)
    }

    @Test
    fun aBlankConfigTakesTheBuiltInDefault() {
        AdvertiseManager.loadAdConfig("  ")
        // A blank string is treated as no config: all 8 slot keys get their queue from the
        // defaults.
        assertEquals(8, AdvertiseManager.adQueues.values.count { it != null })
        val start = AdvertiseManager.adQueues["cts"]!!.single()
        assertEquals(AdConfig("admob", "YOUR_CTS_AD_UNIT_ID", "o", 1), start)
    }

    @Test
    fun entriesAreTriedByDescendingPriority() {
        // For example, priorities 1, 3 and 2 come out as high, mid, low, and high is the one
        // loaded.
        AdvertiseManager.loadAdConfig("""{"ctt":[${entry("low", "i", 1)},${entry("high", "i", 3)},${entry("mid", "i", 2)}]}""")
        assertEquals(listOf("high", "mid", "low"), AdvertiseManager.adQueues["ctt"]!!.map { it.unitId })
        load("ctt")
        assertEquals("high", (AdSlot.Translate.cachedAd as f7.InterstitialAd).unitId)
    }

    @Test
    fun aMissingSectionKeepsItsQueue() {
        // The second config has no cth section, yet cth keeps the queue set by the first; ctv was
        // never configured and stays null after reset.
        AdvertiseManager.loadAdConfig("""{"cth":[${entry("home", "n", 1)}]}""")
        AdvertiseManager.loadAdConfig("""{"cti":[${entry("input", "n", 1)}]}""")
        assertEquals("home", AdvertiseManager.adQueues["cth"]!!.single().unitId)
        assertEquals("input", AdvertiseManager.adQueues["cti"]!!.single().unitId)
        assertNull(AdvertiseManager.adQueues["ctv"])
    }

    @Test
    fun aFailingOrUnknownEntryFallsThroughToTheNextOne() {
        // For example, the empty unit id at priority 3 and the unknown type x at priority 2 both
        // fail, so home-ok at priority 1 is the one loaded.
        AdvertiseManager.loadAdConfig(
            """{"cth":[${entry("", "n", 3)},${entry("home-x", "x", 2)},${entry("home-ok", "n", 1)}]}"""
        )
        load("cth")
        val ad = AdSlot.Home.cachedAd as j7.NativeAd
        assertEquals("home-ok", ad.unitId)
        assertEquals(false, AdSlot.Home.isLoading)
        // The configured queue is left whole for the next load.
        assertEquals(3, AdvertiseManager.adQueues["cth"]!!.size)
    }

    @Test
    fun aQueueOfOnlyFailingEntriesEndsWithNoAd() {
        // Both unit ids are blank, so the queue runs out with no ad, and loading still ends with
        // the flag cleared.
        AdvertiseManager.loadAdConfig("""{"cts":[${entry("", "o", 2)},${entry(" ", "o", 1)}]}""")
        load("cts")
        assertNull(AdSlot.Start.cachedAd)
        assertEquals(false, AdSlot.Start.isLoading)
    }

    @Test
    fun aCallerJoiningARunningLoadResumesWithItsFirstCaller() {
        AdvertiseManager.loadAdConfig("""{"ctt":[${entry("translate-unit", "i", 1)}]}""")
        // A load runs for the slot, and its first caller waits on it.
        var firstResumed = false
        // The running load is set up by writing the slot's state by hand.
        AdSlot.Translate.isLoading = true
        AdSlot.Translate.pendingCallback = { firstResumed = true }
        val joined = GlobalScope.launch(Dispatchers.Main) { AdvertiseManager.loadAdCache("ctt", false) }
        shadowOf(Looper.getMainLooper()).idle()
        // The load ends and resumes whoever waits on the slot.
        AdvertiseManager.onLoadSucceed("ctt", f7.InterstitialAd("translate-unit"), AdSlot.Translate.pendingCallback)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(firstResumed)
        assertTrue(joined.isCompleted)
    }

    @Test
    fun aShownInterstitialPostsItsImpressionAndCloses() {
        LogCollector.start(200).use { collector ->
            System.setProperty("fasttool.collector.url", collector.url())
            System.setProperty("fasttool.iplookup.url", "http://127.0.0.1:1/")
            try {
                AdvertiseManager.loadAdConfig("""{"ctt":[${entry("translate-unit", "i", 1)}]}""")
                load("ctt")
                val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                var closed = false
                // Under Robolectric the close callback has run by the time showAd returns, which
                // the next assertion relies on.
                AdvertiseManager.showAd(activity, "ctt") { closed = true }
                assertTrue(closed)
                var impression: JSONObject? = null
                // The impression arrives asynchronously, so this polls up to 200 times, 50 ms
                // apart, about 10 s in all.
                for (i in 0 until 200) {
                    impression = collector.posts().map { JSONObject(it.body) }.firstOrNull { it.optString("stumpage") == "dutiful" }
                    if (impression != null) break
                    Thread.sleep(50)
                }
                // The checks cover series, screechy, judicial and became, with became expected to
                // be 0.
                assertEquals("translate-unit", impression!!.getString("series"))
                assertEquals("ctt", impression.getString("screechy"))
                assertEquals("interstitial", impression.getString("judicial"))
                assertEquals(0L, impression.getLong("became"))
            } finally {
                // Cleared in finally so that later tests never see these properties, even when an
                // assertion fails.
                System.clearProperty("fasttool.collector.url")
                System.clearProperty("fasttool.iplookup.url")
            }
        }
    }
}
