/*
 * Waits at most ten seconds for the "cts" ad cache to load. Then, on the main thread, it stops the
 * progress animator, sets progress to 100 and marks loading as finished.
 */
package app.start.progress

import android.animation.ValueAnimator
import android.text.format.DateUtils
import app.advert.AdvertiseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class LoadingProgressCoroutine(
    private val animator: ValueAnimator,
    private val model: ProgressState
) {

    suspend fun run() {

        // A timeout returns null, which is ignored, so the finishing step runs either way.
        withTimeoutOrNull(
            10 * DateUtils.SECOND_IN_MILLIS
        ) {
            AdvertiseManager.loadAdCache(
                "cts",
                true
            )

            AdvertiseManager.loadAdCache(
                "cts",
                true
            )
        }

        withContext(Dispatchers.Main) {

            animator.cancel()

            model.progress.set(100)

            model.finished.value = true
        }
    }

}
