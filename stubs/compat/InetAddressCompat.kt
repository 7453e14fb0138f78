// Stand-in for shadowsocks-android's numeric-address parser (its utils reach InetAddress's hidden
// parseNumericAddress by reflection on Android below API 29); shadowsocks is not served as a package.
package compat

import java.lang.reflect.Method
import java.net.InetAddress

object InetAddressCompat {
    val parseNumericAddressMethod: Lazy<Method> = lazy {
        InetAddress::class.java.getDeclaredMethod("parseNumericAddress", String::class.java).apply { isAccessible = true }
    }
}
