/*
 * Loads the "cti" native ad into the input activity's advertise container through a newly inflated
 * native view, then swaps in the returned disposable.
 */
package app.input.coroutines

import app.advert.AdvertiseManager
import app.binding.AdvertiseBinding
import com.privorix.photo.fasttool.ui.input.InputActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun showNativeAd(activity: InputActivity) {
    AdvertiseManager.loadAdCache("cti", true)
    val anchor = activity.getBinding().advertise

    val nativeView = AdvertiseBinding.inflate(
        activity.layoutInflater,
        /* parent = */ activity.getBinding().advertise,
        /* attachToParent = */ false
    ).nativeAdView

    AdvertiseManager.populateNativeAd(
        adContainer = anchor,
        key = "cti",
        adView = nativeView,
        onPopulated = {
            GlobalScope.launch {
                preloadInputAd()
            }
            if (activity.disposable != it) {
                // Disposing only when a different instance arrives avoids disposing the object
                // that is about to be stored.
                activity.disposable?.dispose()
            }

            activity.disposable = it
        }
    )
}
