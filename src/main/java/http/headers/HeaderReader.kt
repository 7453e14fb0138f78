/*
 * Reads an HTTP header block line by line from a buffered source until the first blank line and
 * builds an OkHttp Headers object. One byte budget is shared by all lines read through this
 * reader.
 */
package http.headers

import okhttp3.Headers
import okhttp3.internal.addHeaderLenient
import okio.BufferedSource
import java.io.EOFException

class HeaderReader(val source: BufferedSource) {
    /**
     * Remaining budget, 256 KiB to start, that limits how far each line read may scan; it shrinks
     * after every line.
     */
    var byteCount = 262144L

    @Throws(EOFException::class)
    fun readHeaders(): Headers {
        // parse the result headers until the first blank line
        val namesAndValues = ArrayList<String>(20)
        var line: String
        while (true) {
            line = readLine()
            if (line.isEmpty()) {
                break
            }
            // Searching from index 1 keeps a leading colon from being taken as the separator, so
            // ":path: /x" splits at its second colon into ":path" and "/x".
            var pos = line.indexOf(':', 1)
            if (pos != -1) {
                namesAndValues.add(line.substring(0, pos))
                line = line.substring(pos + 1)
            } else if (line[0] == ':') {
                line = line.substring(1) // Don't include the leading colon.
                namesAndValues.add("")
            } else {
                namesAndValues.add("")
            }
            namesAndValues.add(line.trim())
        }
        val headers = Headers.Builder()
        // Names and values alternate in the list, so each pair sits at i and i+1.
        for (i in namesAndValues.indices step 2) {
            addHeaderLenient(headers, namesAndValues[i], namesAndValues[i + 1])
        }
        return headers.build()
    }

    @Throws(EOFException::class)
    fun readLine(): String {
        // Throws EOFException when no line end appears within the remaining budget or when the
        // source runs out.
        val line = source.readUtf8LineStrict(byteCount)
        byteCount -= line.length.toLong()
        return line
    }
}
