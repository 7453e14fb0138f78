/*
 * Lets a coroutine start the "cti" ad load ahead of its use.
 */
package app.input.coroutines

import app.advert.AdvertiseManager

suspend fun preloadInputAd() {
    // Reloads the "cti" placement cache that showNativeAd also loads.
    AdvertiseManager.loadAdCache("cti", true)
}
