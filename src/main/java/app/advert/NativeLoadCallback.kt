/*
 * Only failures are handled here. The key, queue and onDone pass unchanged to loadNextAd, so the
 * next entry answers the same caller.
 */
package app.advert

/** A failed native load moves the slot on to the next entry of its queue. */
class NativeLoadCallback(
    private val key: String,
    private val queue: ArrayList<AdConfig>,
    private val onDone: (() -> Unit)?,
) : v6.AdListener() {
    override fun onAdFailedToLoad(error: v6.AdError) {
        AdvertiseManager.loadNextAd(key, queue, onDone)
    }
}
