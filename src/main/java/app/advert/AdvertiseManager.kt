/*
 * Turns a JSON config into ordered ad queues for each placement key, loads one ad per placement
 * into a shared AdSlot cache, and later shows or renders that cached ad. loadAdConfig fills
 * adQueues. loadAdCache copies a placement's queue and passes it to loadNextAd, which tries
 * entries in order until one loads. onLoadSucceed then stores the ad in the slot's cachedAd and
 * resumes every waiting caller. showAd and populateNativeAd read cachedAd, and the show and close
 * hooks clear it and, for some keys, start the next load. adQueues and adSlots use the same
 * placement keys, so a new placement needs an entry in both.
 */
package app.advert

import android.os.RemoteException
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.BaseActivity
import ads.render.AppOpenLoadCallbackWrapper
import ads.render.NativeAdOptionsParcel
import ads.render.OnNativeAdLoadedListener
import ads.render.gv
import ads.render.i20
import ads.render.q20
import ads.render.wm
import ads.render.zn
import c7.AdListenerWrapper
import c7.AdLoaderBuilder
import c7.AdManager
import c7.b2_2
import c7.c2_2
import c7.f2_2
import c7.l3_2
import c7.l_2
import c7.m3_2
import c7.p2_2
import c7.q2_2
import c7.r3_2
import com.privorix.photo.fasttool.R
import com.privorix.photo.fasttool.Translator
import com.privorix.photo.fasttool.log.LogPost
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Comparator
import kotlin.coroutines.resume

object AdvertiseManager {

    /**
     * The arguments are swapped, so higher priority sorts first: entries with st 1, 5 and 3 come
     * out as 5, 3, 1. sortWith is stable, so entries with equal priority keep their config order.
     */
    class AdEntryComparator : Comparator<AdConfig> {
        override fun compare(o1: AdConfig, o2: AdConfig): Int {
            return compareValues(o2.priority, o1.priority)
        }
    }

    /**
     * Links show events back to the placement key. onDone runs on dismissal and on a failure to
     * show, so the caller goes on either way, but it does not run when the ad first appears.
     */
    class AdListener(val adKey: String, private val onDone: () -> Unit) : v6.FullScreenContentCallback() {

        override fun onAdShowedFullScreenContent() {
            // Clearing the cache as soon as the ad shows means the same ad object cannot be shown
            // twice.
            onShowSucceed(adKey)
        }

        override fun onAdClicked() {
        }

        override fun onAdDismissedFullScreenContent() {
            // The reload is only launched here, so onDone can run before the next ad has finished
            // loading.
            onClose(adKey)
            onDone.invoke()
        }

        override fun onAdFailedToShowFullScreenContent(error: v6.AdError) {
            // Dropping the ad makes later showAd calls skip it. No reload starts from this path.
            clearCachedAd(adKey, error.message)
            onDone.invoke()
        }
    }

    /**
     * Each queue stays null until loadAdConfig finds a non-empty array for its key. loadAdConfig
     * only reads the keys listed here.
     */
    val adQueues = hashMapOf<String, ArrayList<AdConfig>?>(
        "cts" to null,  //start
        "cth" to null,  //home
        "ctt" to null,  //translate
        "ctv" to null,  //net
        "ctvh" to null,  //vhome
        "ctvr" to null,  //vresult
        "ctvb" to null,  //vback
        "cti" to null //input
    )

    /**
     * Each slot holds cachedAd, isLoading and pendingCallback for its key. A key missing here
     * makes loadAdCache resume at once and load nothing.
     */
    val adSlots = hashMapOf(
        "cts" to AdSlot.Start,
        "cth" to AdSlot.Home,
        "ctt" to AdSlot.Translate,
        "ctv" to AdSlot.NET,
        "ctvh" to AdSlot.VHome,
        "ctvr" to AdSlot.VResult,
        "ctvb" to AdSlot.VBack,
        "cti" to AdSlot.Input
    )

    /**
     * Only ctt and ctv reload after dismissal. The other keys reload from onShowSucceed, and some
     * don't reload at all. Passing checkFirst false means a load already running is joined through
     * pendingCallback instead of waited out by polling.
     */
    private fun onClose(key: String) {
        if (arrayOf("ctt", "ctv").contains(key)) {
            GlobalScope.launch {
                loadAdCache(key, false)
            }
        }
    }

    /**
     * Called from AdListener and at the end of populateNativeAd. Clearing cachedAd matters because
     * loadAdCache does nothing while a cached ad exists.
     */
    private fun onShowSucceed(key: String) {
        adSlots[key]?.apply {
            cachedAd = null
        }
        if (arrayOf("cth", "ctvh", "ctvr", "cti").contains(key)) {
            GlobalScope.launch {
                loadAdCache(key, false)
            }
        }
    }

    /**
     * Works through cacheQueue and consumes it as it goes. Every path that fails at once calls
     * this method again with the rest of the queue, so entries are tried in priority order until
     * one loads or the queue runs out.
     */
    fun loadNextAd(
        cacheKey: String,
        cacheQueue: ArrayList<AdConfig>,
        onDone: (() -> Unit)?,
    ) {
        // With queue [A, B], A is removed and tried first. If A fails, B is tried, and then the
        // empty-queue branch ends the load.
        val ad = if (cacheQueue.isEmpty()) null else cacheQueue.removeAt(0)
        if (ad == null) {
            // The load ends without an ad: cachedAd stays null, isLoading is reset and onDone
            // resumes everyone waiting in loadAdCache.
            adSlots[cacheKey]?.isLoading = false
            onDone?.invoke()
            return
        }
        // Built for every entry, but only the interstitial and app-open callbacks receive it.
        val impressionParam = buildImpressionParam(cacheKey, ad)
        when (ad.type) {
            "n" -> {
                // The callback gets the key, the remaining queue and onDone, the same values the
                // failure paths here pass on.
                val callback = NativeLoadCallback(cacheKey, cacheQueue, onDone)
                val app = Translator.app
                val unitId = ad.unitId
                val client = l_2.f.b
                val adapterCreator = gv()
                val builder = c7.g_2(client, app, unitId, adapterCreator).d(app, false) as AdLoaderBuilder
                // On success the native ad goes straight to onLoadSucceed, which caches it and
                // resumes the waiters.
                val loadedListener = OnNativeAdLoadedListener { nativeAd ->
                    onLoadSucceed(cacheKey, nativeAd, onDone)
                }
                // Each builder step catches RemoteException on its own, so one failed option does
                // not stop the remaining setup or the load.
                try {
                    builder.forNativeAd(loadedListener)
                } catch (e: RemoteException) {
                    q20.g(5)
                }
                try {
                    builder.withAdListener(AdListenerWrapper(callback))
                } catch (e: RemoteException) {
                    q20.g(5)
                }
                try {
                    builder.withNativeAdOptions(NativeAdOptionsParcel(4, false, -1, false, 2, null, false, 0))
                } catch (e: RemoteException) {
                    q20.g(5)
                }
                // If build throws, a loader is still made from a substitute object, so the code
                // below always has a loader to use.
                val loader = try {
                    v6.AdLoader(app, builder.build(), l3_2.a)
                } catch (e: RemoteException) {
                    q20.g(6)
                    v6.AdLoader(app, p2_2(q2_2()), l3_2.a)
                }
                val requestBuilder = b2_2()
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                val request = c2_2(requestBuilder)
                wm.c(loader.b)
                // Load on a background executor when the flag is enabled
                if (zn.c.k() as Boolean && c7.m_2.d.c.a(wm.E7) as Boolean) {
                    i20.b.execute(f2_2(loader, request))
                    return
                }
                // The direct path, taken when the background-executor branch above did not return.
                try {
                    loader.c.s4(loader.a.a(loader.b, request))
                } catch (e: RemoteException) {
                    q20.g(6)
                    // The request never went out, so no load callback will come.
                    loadNextAd(cacheKey, cacheQueue, onDone)
                }
            }

            "i" -> {
                // InterstitialAd.load is asynchronous. Whether it loads or fails is reported only
                // to this callback, which holds the queue and onDone.
                val callback = InterstitialLoadCallback(cacheKey, onDone, impressionParam, cacheQueue)
                val app = Translator.app
                f7.InterstitialAd.load(
                    app,
                    ad.unitId,
                    v6.AdRequest(v6.AdRequest.Builder()),
                    callback
                )
            }

            "o" -> {
                val callback = AppOpenLoadCallback(cacheKey, onDone, impressionParam, cacheQueue)
                val app = Translator.app
                val unitId = ad.unitId
                val request = w6.AdManagerAdRequest(w6.AdManagerAdRequest.Builder())
                // Both checks throw instead of returning. loadAdCache runs on Dispatchers.Main,
                // which satisfies the main-thread check.
                Preconditions.checkNotNull(unitId, "adUnitId cannot be null.")
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
                wm.c(app)
                // Load on a background executor when the flag is enabled
                if (zn.d.k() as Boolean && c7.m_2.d.c.a(wm.E7) as Boolean) {
                    i20.b.execute(x6.b_2(app, unitId, request, 1, callback))
                    return
                }
                val adRequest = request.a
                val adapterCreator = gv()
                val requestParcelFactory = l3_2.a
                try {
                    val adManager = c7.e_2(l_2.f.b, app, m3_2.x(), unitId, adapterCreator, 1)
                        .d(app, false) as AdManager?
                    val orientationConfig = r3_2(1)
                    // With no manager there is nothing to load, so the next entry is tried at
                    // once.
                    if (adManager != null) {
                        adManager.setOrientation(orientationConfig)
                        adManager.setAppOpenLoadListener(AppOpenLoadCallbackWrapper(callback, unitId))
                        adManager.loadAd(requestParcelFactory.a(app, adRequest))
                    } else {
                        loadNextAd(cacheKey, cacheQueue, onDone)
                    }
                } catch (e: RemoteException) {
                    // A failed remote call is logged and the queue moves to the next entry.
                    q20.f("#007 Could not call remote method.", e)
                    loadNextAd(cacheKey, cacheQueue, onDone)
                }
            }

            else -> {
                // An unknown or empty type, such as a missing "tp" field, is skipped.
                loadNextAd(cacheKey, cacheQueue, onDone)
            }
        }
    }

    /**
     * The ad is stored and isLoading cleared before onDone runs, so resumed callers already see
     * the cached ad. pendingCallback is cleared afterwards, so later callers start a fresh chain.
     */
    fun onLoadSucceed(key: String, cacheObject: Any?, onDone: (() -> Unit)?) {
        adSlots[key]?.apply {
            cachedAd = cacheObject
            isLoading = false
        }
        onDone?.invoke()
        adSlots[key]?.pendingCallback = null
    }

    /**
     * Clears only the ad. isLoading is left as it is and no reload is started.
     */
    fun clearCachedAd(key: String, reason: String) {
        adSlots[key]?.cachedAd = null
    }

    /**
     * Suspends until the slot has an ad, has nothing configured, or a load attempt has ended. With
     * checkFirst set, it first polls every 50 ms until no load is running. After that the slot
     * usually holds an ad, so it returns at once; if the earlier load failed, it starts a new one.
     */
    suspend fun loadAdCache(key: String, checkFirst: Boolean) {
        if (checkFirst) {
            while (adSlots[key]?.isLoading == true) {
                delay(50)
            }
        }
        // 使用 suspendCancellableCoroutine 将异步变为同步
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Unit> { continuation ->
                // 这个函数用于完成 continuation
                val onResumeCallback: () -> Unit = {
                    continuation.resume(Unit)
                }
                val slot = adSlots[key]
                val cacheQueue = adQueues[key]
                // No slot, an ad already cached, or no config entries all mean there is nothing to
                // load, so the caller resumes at once.
                if (slot == null || slot.cachedAd != null || cacheQueue.isNullOrEmpty()) {
                    onResumeCallback.invoke()
                } else if (slot.isLoading == true) {
                    // Joins the running load: its callers resume first, then this one.
                    val running = slot.pendingCallback
                    slot.pendingCallback = { running?.invoke(); onResumeCallback() }
                } else {
                    // isLoading is set before loading starts, so callers arriving meanwhile take
                    // the branch above and join this load.
                    slot.isLoading = true
                    slot.pendingCallback = onResumeCallback
                    // Works on a copy because loadNextAd consumes entries with removeAt. The
                    // configured queue stays intact for later loads. The load resumes whoever
                    // waits on the slot when it ends, callers that joined it included.
                    loadNextAd(key, ArrayList(cacheQueue)) { slot.pendingCallback?.invoke() }
                }
            }
        }
    }

    fun showAd(activity: BaseActivity, key: String, onDone: () -> Unit) {
        val cache = adSlots[key]?.cachedAd
        // When the activity is paused the ad stays cached, so a later call can still show it.
        // Either way the caller continues through onDone.
        if (cache == null || activity.isPaused) {
            onDone.invoke()
            return
        }
        // For an ad that shows, onDone comes later from AdListener, on dismissal or on a failure
        // to show.
        val fullScreenContentCallback = AdListener(key, onDone)
        when (cache) {
            is f7.InterstitialAd -> {
                cache.setFullScreenContentCallback(fullScreenContentCallback)
                cache.show(activity)
            }
            is x6.AppOpenAd -> {
                cache.setFullScreenContentCallback(fullScreenContentCallback)
                cache.show(activity)
            }
            else -> {
                // Any other cached object, such as a native ad, cannot be shown full screen, so it
                // is dropped and the caller continues.
                clearCachedAd(key, "error cache type")
                onDone.invoke()
            }
        }
    }

    fun populateNativeAd(
        adContainer: ViewGroup,
        key: String,
        adView: NativeAdView,
        onPopulated: (j7.NativeAd) -> Unit,
    ) {
        // Returns without calling onPopulated when there is no ad, so the container keeps whatever
        // it already shows.
        val cache = adSlots[key]?.cachedAd
        if (cache == null) {
            return
        }
        if (cache !is j7.NativeAd) {
            clearCachedAd(key, "error cache type")
            return
        }
        // The !! here throws if the layout lacks icon, header, body or action. Only the media view
        // is optional.
        adView.iconView =
            adView.findViewById<ImageView>(R.id.icon)!!.apply {
                this.setImageDrawable(cache.icon?.drawable)
            }
        adView.headlineView =
            adView.findViewById<TextView>(R.id.header)!!.apply {
                this.text = cache.headline
            }
        adView.bodyView =
            adView.findViewById<TextView>(R.id.body)!!.apply {
                this.text = cache.body
            }
        adView.callToActionView =
            adView.findViewById<TextView>(R.id.action)!!.apply {
                this.text = cache.callToAction
            }
        adView.mediaView =
            adView.findViewById<MediaView?>(R.id.media)
                ?.apply {
                    setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                    cache.mediaContent?.let {
                        setMediaContent(it)
                    }
                }
        // Runs after the views are filled and before the ad is bound and the view put into the
        // container.
        onPopulated(cache)
        adView.setNativeAd(cache)
        adContainer.removeAllViews()
        adContainer.addView(adView)
        // Counts as a show: clears the cache and, for native keys such as cth, starts the next
        // load.
        onShowSucceed(key)
    }

    fun loadAdConfig(json: String) {
        if (json.isBlank()) {
            // A blank config falls back to this built-in config, which has one entry for each
            // placement.
            return loadAdConfig("{\n   \"cti\":[\n      {\n         \"so\":\"admob\",\n         \"dt\":\"YOUR_CTI_AD_UNIT_ID\",\n         \"tp\":\"n\",\n         \"st\":1\n      }\n   ],\n   \"cts\":[\n      {\n         \"so\":\"admob\",\n         \"dt\":\"YOUR_CTS_AD_UNIT_ID\",\n         \"tp\":\"o\",\n         \"st\":1\n      }\n   ],\n   \"cth\":[\n      {\n         \"so\":\"admob\",\n         \"dt\":\"YOUR_CTH_AD_UNIT_ID\",\n         \"tp\":\"n\",\n         \"st\":1\n      }\n   ],\n   \"ctt\":[\n      {\n         \"so\":\"admob\",\n         \"dt\":\"YOUR_CTT_AD_UNIT_ID\",\n         \"tp\":\"i\",\n         \"st\":1\n      }\n   ],\n   \"ctvh\":[\n      {\n         \"so\":\"admob\",\n         \"dt\":\"YOUR_CTVH_AD_UNIT_ID\",\n         \"tp\":\"n\",\n         \"st\":1\n      }\n   ],\n   \"ctvr\":[\n      {\n         \"so\":\"admob\",\n         \"dt\":\"YOUR_CTVR_AD_UNIT_ID\",\n         \"tp\":\"n\",\n         \"st\":1\n      }\n   ],\n   \"ctv\":[\n      {\n         \"so\":\"admob\",\n         \"dt\":\"YOUR_CTV_AD_UNIT_ID\",\n         \"tp\":\"i\",\n         \"st\":1\n      }\n   ],\n   \"ctvb\":[\n      {\n         \"so\":\"admob\",\n         \"dt\":\"YOUR_CTVB_AD_UNIT_ID\",\n         \"tp\":\"i\",\n         \"st\":1\n      }\n   ]\n}")
        }
        val configRoot = JSONObject(json)
        // Keys whose array is missing or empty keep their current queue, which may be null.
        // Elements that are not objects are skipped, and missing fields become "" or 0.
        adQueues.keys.forEach { key ->
            val jsonArray = configRoot.optJSONArray(key)
            if (jsonArray == null || jsonArray.length() == 0) return@forEach
            val entries = ArrayList<AdConfig>()
            for (i in 0 until jsonArray.length()) {
                jsonArray.optJSONObject(i)?.let { obj ->
                    val source = obj.optString("so")
                    val unitId = obj.optString("dt")
                    val type = obj.optString("tp")
                    val priority = obj.optInt("st")
                    entries.add(AdConfig(source, unitId, type, priority))
                }
            }
            // Sorting only matters with two or more entries. It puts higher "st" values first.
            if (entries.size > 1) {
                entries.sortWith(AdEntryComparator())
            }
            adQueues[key] = entries
        }
    }

    fun buildImpressionParam(key: String, config: AdConfig): LogPost.AdImpressionParam {
        val adUnitId = config.unitId
        val adSource = config.source
        // Only n, i and o get a name. Any other type is logged with an empty type string.
        val formatType = when (config.type) {
            "n" -> "native"
            "i" -> "interstitial"
            "o" -> "open"
            else -> ""
        }
        return LogPost.AdImpressionParam(
            codeId = adUnitId,
            source = adSource,
            position = key,
            type = formatType
        )
    }
}
