/*
 * A suspend step that asks AdvertiseManager to fill the "ctvh" ad cache.
 */
package app.start.progress

import app.advert.AdvertiseManager

class CtvhAdPreloader {

    suspend fun run() {

        // Loads the "ctvh" cache with false, unlike the true used for "cts".
        AdvertiseManager.loadAdCache(
            "ctvh",
            false
        )
    }
}
