/*
 * Logs the throwable with its stack trace at warning level under the tag "Net".
 */
package app.log

import android.util.Log

/** Warnings of the VPN part go to the system log. */
object Logger {
    fun warn(t: Throwable) {
        Log.w("Net", t)
    }
}
