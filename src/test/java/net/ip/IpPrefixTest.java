/*
 * Robolectric tests of IpPrefix.Parser.parse, run with ShadowInetPton installed through @Config so
 * that any Os.inet_pton call during parsing is answered by InetAddresses on the JVM. One test
 * checks prefix lengths, toString, the 128-bit maximum for IPv6, ordering and equality. The other
 * checks that an out-of-range length, a non-numeric length and a host name each give null.
 */
package net.ip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.InetAddresses;
import android.system.Os;
import android.system.OsConstants;

import java.net.Inet4Address;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** IpPrefix parses IPv4 and IPv6 prefixes and orders them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IpPrefixTest.ShadowInetPton.class)
public class IpPrefixTest {

    /** Os.inet_pton is native (libcore on a device); here a numeric literal of the asked family, else null. */
    @Implements(Os.class)
    public static class ShadowInetPton {
        @Implementation
        protected static InetAddress inet_pton(int family, String address) {
            // Checking first keeps parseNumericAddress from throwing IllegalArgumentException on
            // text that is not a literal, such as a host name.
            if (!InetAddresses.isNumericAddress(address)) return null;
            InetAddress ip = InetAddresses.parseNumericAddress(address);
            return (ip instanceof Inet4Address) == (family == OsConstants.AF_INET) ? ip : null;
        }
    }

    @Test
    public void prefixesAreParsedAndCompared() {
        IpPrefix v4 = IpPrefix.Parser.parse("192.168.0.0/16", -1);
        IpPrefix v6 = IpPrefix.Parser.parse("fd00::/8", -1);
        assertEquals(16, v4.getPrefixLength());
        assertEquals("192.168.0.0/16", v4.toString());
        assertEquals(8, v6.getPrefixLength());
        // maxPrefixLength is the address width in bits, so an IPv6 prefix allows up to 128.
        assertEquals(128, v6.maxPrefixLength());
        // IPv4 sorts before IPv6; a longer prefix of the same address sorts after.
        assertTrue(v4.compareTo(v6) < 0);
        assertTrue(v4.compareTo(IpPrefix.Parser.parse("192.168.0.0/24", -1)) < 0);
        assertEquals(v4, IpPrefix.Parser.parse("192.168.0.0/16", 4));
        // Text with no slash comes back as a bare address, with no length appended.
        assertEquals("10.0.0.1", IpPrefix.Parser.parse("10.0.0.1", -1).toString());
    }

    @Test
    public void badLiteralsGiveNull() {
        // 33 is more than the 32 bits of an IPv4 address, so the prefix is refused.
        assertNull(IpPrefix.Parser.parse("10.0.0.0/33", -1));
        assertNull(IpPrefix.Parser.parse("10.0.0.0/x", -1));
        assertNull(IpPrefix.Parser.parse("example", -1));
    }
}
