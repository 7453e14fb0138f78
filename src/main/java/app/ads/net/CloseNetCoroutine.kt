/*
 * Loads the "ctvr" and "ctv" ads, then broadcasts a close intent to this app's own package and
 * logs the click event.
 */
package app.ads.net

import android.content.Intent
import app.advert.AdvertiseManager
import app.core.NetCore
import app.tool.AppInit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal suspend fun closeNet() {
    // withTimeout waits for its launched children, so the block lasts at least 2 s; past 10 s it
    // throws and nothing after runs.
    withTimeout(10000L) {
        launch {
            delay(2000L)
        }
        val adManager = AdvertiseManager
        launch {
            adManager.loadAdCache("ctvr", false)
        }
        adManager.loadAdCache("ctv", true)
    }
    val core = NetCore
    core.app.sendBroadcast(Intent("com.github.shadowsocks.CLOSE").setPackage(core.app.packageName))

    AppInit.INSTANCE.logEvent("CT_Connect_Click_no", null)
    return Unit
}
