/*
 * A suspend step that asks AdvertiseManager to fill the "cth" ad cache.
 */
package app.start.progress

import app.advert.AdvertiseManager

class CthAdPreloader {

    suspend fun run() {

        // Loads the "cth" cache with false, unlike the true used for "cts".
        AdvertiseManager.loadAdCache(
            "cth",
            false
        )
    }
}
