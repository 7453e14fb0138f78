/*
 * Handles the result of one interstitial load for a slot key. The paid-event listener is attached
 * before onLoadSucceed caches the ad and calls onDone. On failure, the same queue and onDone go to
 * loadNextAd, so the next entry answers the original caller.
 */
package app.advert

import app.callbacks.DispatchAdapter
import com.privorix.photo.fasttool.log.LogPost

/** A loaded interstitial logs its paid events and is cached; a failure moves on to the next entry. */
class InterstitialLoadCallback(
    private val key: String,
    private val onDone: (() -> Unit)?,
    private val impressionParam: LogPost.AdImpressionParam,
    private val queue: ArrayList<AdConfig>,
) : v6.AdLoadCallback<f7.InterstitialAd>() {
    override fun onAdLoaded(ad: f7.InterstitialAd) {
        ad.setOnPaidEventListener(DispatchAdapter(impressionParam, ad))
        AdvertiseManager.onLoadSucceed(key, ad, onDone)
    }

    override fun onAdFailedToLoad(error: v6.AdError) {
        AdvertiseManager.loadNextAd(key, queue, onDone)
    }
}
