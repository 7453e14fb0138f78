/*
 * Publishes the switch results to the view model after a 200 ms delay.
 */
package app.ads.net

import com.privorix.photo.fasttool.ui.net.NetActivity
import kotlinx.coroutines.delay

internal suspend fun NetActivity.netResult(results: ArrayList<Boolean>) {
    delay(200L)
    viewModel.switchStates.value = results
    return Unit
}
