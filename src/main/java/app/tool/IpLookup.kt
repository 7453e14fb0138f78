/*
 * Holds one shared OkHttp client and builds a request to the lookup URL, which is read from the
 * system property each time buildRequest runs.
 */
package app.tool

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The request LogOpener sends at start: the public-IP lookup, at the URL the system property
 * fasttool.iplookup.url names (LogPost's lookup reads the same setting).
 */
object IpLookup {
    val client = OkHttpClient()

    fun buildRequest(): Request =
        Request.Builder().url(System.getProperty("fasttool.iplookup.url", "https://api.myip.com/")).build()
}
