/*
 * Handles the result of one app-open load for a slot key. The key, queue and onDone go unchanged
 * to AdvertiseManager, so whichever queue entry finally loads reports to the same caller. A
 * failure hands the same queue back to loadNextAd.
 */
package app.advert

import app.callbacks.TaskAdapter
import com.privorix.photo.fasttool.log.LogPost

/** A loaded app-open ad logs its paid events and is cached; a failure moves on to the next entry. */
class AppOpenLoadCallback(
    private val key: String,
    private val onDone: (() -> Unit)?,
    private val impressionParam: LogPost.AdImpressionParam,
    private val queue: ArrayList<AdConfig>,
) : v6.AdLoadCallback<x6.AppOpenAd>() {
    override fun onAdLoaded(ad: x6.AppOpenAd) {
        ad.setOnPaidEventListener(TaskAdapter(impressionParam, ad))
        AdvertiseManager.onLoadSucceed(key, ad, onDone)
    }

    override fun onAdFailedToLoad(error: v6.AdError) {
        AdvertiseManager.loadNextAd(key, queue, onDone)
    }
}
