/*
 * Caches the "ctvr" native ad and inflates a big ad layout without attaching it. It then passes
 * that layout's ad view and the activity's content layout to AdvertiseManager to populate.
 */
package app.result.ads

import app.advert.AdvertiseManager
import app.binding.AdvertiseBigBinding
import com.privorix.photo.fasttool.ui.net.result.ResultActivity

class ResultNativeAdLoader(
    private val activity: ResultActivity
) {

    suspend fun load() {
        AdvertiseManager.loadAdCache(
            "ctvr",
            true
        )

        val frame = activity.getBinding().contentLayout
        val binding = AdvertiseBigBinding.inflate(
            activity.layoutInflater,
            activity.getBinding().contentLayout,
            false
        )

        AdvertiseManager.populateNativeAd(
            frame,
            "ctvr",
            binding.nativeAdView
        ) { disposable ->

            activity.isNavigated = true

            // The previous disposable is disposed only when it differs, so getting the same one
            // again doesn't dispose the one being stored.
            if (
                activity.disposable != disposable
            ) {
                activity.disposable
                    ?.dispose()
            }

            activity.disposable = disposable
        }
    }

}
