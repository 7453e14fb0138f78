/*
 * Loads the cached "cth" native ad into the main screen's frame container; the populate callback
 * starts a background reload, marks the ad as shown and keeps only the newest subscription.
 */
package app.ads.main

import app.advert.AdvertiseManager
import app.binding.AdvertiseBigBinding
import com.privorix.photo.fasttool.ui.main.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun MainActivity.showMainNativeAd() {
    AdvertiseManager.loadAdCache("cth", true)
    val adBinding = AdvertiseBigBinding.inflate(this.layoutInflater, this.getBinding().frameContainer, false)

    AdvertiseManager.populateNativeAd(getBinding().frameContainer, "cth", adBinding.nativeAdView) {
        GlobalScope.launch {
            AdvertiseManager.loadAdCache("cth", true)
        }
        MainActivity.sNativeAdShown = true
        // A repeat callback with the same subscription keeps it rather than disposing it.
        if (subscription != it) {
            subscription?.dispose()
        }
        subscription = it
    }
}
