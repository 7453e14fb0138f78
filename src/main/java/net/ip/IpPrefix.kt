package net.ip

import android.os.Build
import android.system.Os
import android.system.OsConstants
import compat.InetAddressCompat
import java.net.InetAddress
import java.util.Objects

class IpPrefix(val address: InetAddress, val prefixLength: Int) : Comparable<IpPrefix> {

    companion object Parser {
        /** Parses an IP prefix literal into an [IpPrefix]. */
        fun parse(value: String, addressSize: Int = -1): IpPrefix? {
            val tokens = value.split('/', limit = 2)
            val numeric = tokens[0]
            // inet_pton returns null when the text is not a literal of that family, so IPv4 is
            // tried before IPv6.
            var ip: InetAddress? = Os.inet_pton(OsConstants.AF_INET, numeric)
            if (ip == null) {
                ip = Os.inet_pton(OsConstants.AF_INET6, numeric)
                if (ip != null && Build.VERSION.SDK_INT < 29) {
                    // Below API 29 an IPv6 literal is parsed again through the reflective parser
                    ip = InetAddressCompat.parseNumericAddressMethod.value.invoke(null, numeric) as InetAddress
                }
            }
            return if (ip != null) {
                // A non-negative addressSize demands that byte length, such as 4 for IPv4; a
                // mismatch throws IllegalStateException rather than returning null.
                check(addressSize < 0 || ip.address.size == addressSize)

                // Without a slash, the prefix covers the whole address: 32 bits for IPv4 and 128
                // bits for IPv6.
                if (tokens.size == 2) {
                    try {
                        val prefixLength = tokens[1].toInt()
                        // A length outside 0 to the address width in bits, or non-numeric text,
                        // gives null; an IPv4 prefix may be 0 to 32.
                        if (prefixLength < 0 || prefixLength > ip.address.size shl 3) {
                            null
                        } else IpPrefix(ip, prefixLength)
                    } catch (ignored: NumberFormatException) {
                        null
                    }
                } else IpPrefix(ip, ip.address.size shl 3)
            } else null
        }
    }

    init {
        // The length must fit the address width, or construction throws IllegalArgumentException.
        require(prefixLength in 0..maxPrefixLength()) { "prefixSize $prefixLength not in 0..${maxPrefixLength()}" }
    }

    fun maxPrefixLength(): Int = address.address.size shl 3

    override fun compareTo(other: IpPrefix): Int {
        val myAddr = address.address
        val hisAddr = other.address.address
        return if (myAddr.size == hisAddr.size) {
            for (i in myAddr.indices) {
                // Bytes are masked to 0..255, so 0x80 and above sort after 0x7f instead of
                // counting as negative.
                val myByte = myAddr[i].toInt() and 0xff
                val hisByte = hisAddr[i].toInt() and 0xff
                if (myByte != hisByte) {
                    return myByte.compareTo(hisByte)
                }
            }
            prefixLength.compareTo(other.prefixLength)
        } else {
            myAddr.size.compareTo(hisAddr.size)
        }
    }

    override fun toString(): String {
        return if (prefixLength == maxPrefixLength()) address.hostAddress else "${address.hostAddress}/$prefixLength"
    }

    override fun equals(other: Any?): Boolean {
        val that = other as? IpPrefix ?: return false
        return address == that.address && prefixLength == that.prefixLength
    }

    override fun hashCode(): Int = Objects.hash(address, prefixLength)
}
