package app.input.coroutines

import app.advert.AdvertiseManager
import app.binding.AdvertiseBinding
import com.privorix.photo.fasttool.ui.input.InputActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun showNativeAd(activity: InputActivity) {
    AdvertiseManager.loadAdCache("cti", true)
    val anchor = activity.binding.advertise

    // Inflated with the container as parent but not attached.
    val nativeView = AdvertiseBinding.inflate(
        activity.layoutInflater,
        /* parent = */ activity.binding.advertise,
        /* attachToParent = */ false
    ).nativeView

    AdvertiseManager.populateNativeAd(
        activity = anchor,
        placement = "cti",
        adView = nativeView,
        listener = {
            GlobalScope.launch {
                adConsent()
            }
            if (activity.helper != it) {
                activity.helper?.dispose()
            }

            activity.helper = it
        }
    )
}
