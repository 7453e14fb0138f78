/*
 * A suspend step that asks AdvertiseManager to fill the "ctvr" ad cache.
 */
package app.start.progress

import app.advert.AdvertiseManager

class CtvrAdPreloader {

    suspend fun run() {

        // Loads "ctvr" with false. The result screen loads it with true.
        AdvertiseManager.loadAdCache(
            "ctvr",
            false
        )
    }
}
