/*
 * A suspend step that asks AdvertiseManager to fill the "ctv" ad cache.
 */
package app.start.progress

import app.advert.AdvertiseManager

class CtvAdPreloader {

    suspend fun run() {

        // Loads the "ctv" cache with false, unlike the true used for "cts".
        AdvertiseManager.loadAdCache(
            "ctv",
            false
        )
    }
}
