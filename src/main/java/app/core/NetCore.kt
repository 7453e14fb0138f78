/*
 * A getter, not a stored value: each read returns Translator.app at that moment.
 */
package app.core

import android.app.Application
import com.privorix.photo.fasttool.Translator

/** The application the VPN part sends its broadcasts and service requests through. */
object NetCore {
    val app: Application
        get() = Translator.app
}
