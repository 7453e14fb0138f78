/*
 * Picks a service class from the stored serviceMode string and starts it with the application
 * context held by NetCore.
 */
package app.vpn

import android.content.Intent
import app.core.NetCore
import app.prefs.Preferences
import com.github.shadowsocks.bg.ProxyService
import com.github.shadowsocks.bg.TransproxyService
import com.github.shadowsocks.bg.VpnService

/** Starts the background service of the configured mode; it connects with the stored profile. */
object VpnController {
    fun connect() {
        // A missing value falls back to vpn; any other unknown string throws UnknownError, and
        // then no service starts.
        val serviceClass = when (Preferences.store.getString("serviceMode") ?: "vpn") {
            "proxy" -> ProxyService::class.java
            "transproxy" -> TransproxyService::class.java
            "vpn" -> VpnService::class.java
            else -> throw UnknownError()
        }
        NetCore.app.startService(Intent(NetCore.app, serviceClass))
    }
}
