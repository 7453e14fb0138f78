/*
 * Loads the cached "ctvh" native ad into the net screen's advertise container; the populate
 * callback marks the ad as shown and replaces any earlier subscription.
 */
package app.ads.net

import app.advert.AdvertiseManager
import app.binding.AdvertiseBigBinding
import com.privorix.photo.fasttool.ui.net.NetActivity

internal suspend fun NetActivity.showNetNativeAd() {
    val adManager = AdvertiseManager
    adManager.loadAdCache("ctvh", true)


    adManager.populateNativeAd(getBinding().advertise, "ctvh", AdvertiseBigBinding.inflate(this.layoutInflater, this.getBinding().advertise, false).nativeAdView) {
        NetActivity.sNativeAdShown = true
        // The same subscription arriving again is kept, not disposed.
        if (subscription != it) {
            subscription?.dispose()
        }
        subscription = it
    }
    return Unit
}
