/*
 * JUnit tests of HeaderReader reading from an okio Buffer. The reader must stop after the blank
 * line and leave the body unread. It must trim spaces around values and keep lines that lack a
 * name under an empty name. It must also keep non-ASCII text and throw EOFException when the
 * header block is too large.
 */
package http.headers;

import static org.junit.Assert.assertEquals;

import java.io.EOFException;

import okhttp3.Headers;
import okio.Buffer;

import org.junit.Test;

/** HeaderReader reads header lines from an okio source into OkHttp Headers. */
public class HeaderReaderTest {

    @Test
    public void headersAreReadUpToTheBlankLine() throws Exception {
        Buffer source = new Buffer().writeUtf8("Content-Type: text/plain\r\nX-Count:  2 \r\n\r\nbody");
        Headers headers = new HeaderReader(source).readHeaders();
        assertEquals(2, headers.size());
        assertEquals("text/plain", headers.get("Content-Type"));
        // The raw value "  2 " comes back as "2", so the value is trimmed on both sides.
        assertEquals("2", headers.get("X-Count"));
        // The body is still in the buffer, which proves the reader consumed the blank line and
        // nothing after it.
        assertEquals("body", source.readUtf8());
    }

    @Test
    public void linesWithNoNameAndNonAsciiValuesAreKept() throws Exception {
        Buffer source = new Buffer().writeUtf8(":leading\r\nbare value\r\nX-Name: Zo\u00eb\r\n\r\n");
        Headers headers = new HeaderReader(source).readHeaders();
        assertEquals(3, headers.size());
        // A line starting with a colon and a line with no colon both get an empty name. The first
        // keeps the text after the colon as its value, the second its whole text.
        assertEquals("", headers.name(0));
        assertEquals("leading", headers.value(0));
        assertEquals("", headers.name(1));
        assertEquals("bare value", headers.value(1));
        assertEquals("Zo\u00eb", headers.get("X-Name"));
    }

    @Test(expected = EOFException.class)
    public void headersOverTheSizeLimitFail() throws Exception {
        StringBuilder big = new StringBuilder("X-Big: ");
        // The value alone is 262144 characters, so the line passes the reader's limit and reading
        // fails with EOFException.
        for (int i = 0; i < 262144; i++) big.append('a');
        new HeaderReader(new Buffer().writeUtf8(big + "\r\n\r\n")).readHeaders();
    }
}
