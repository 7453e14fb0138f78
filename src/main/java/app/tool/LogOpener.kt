package app.tool

import com.privorix.photo.fasttool.Translator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Request

object LogOpener {
    suspend fun open(){
        try {
            val request: Request = IpLookup.buildRequest()
            IpLookup.client.newCall(request).execute().close()
            // An answer of any kind means the network is up.
            Translator.appStarted = true
        } catch (e: Exception) {
            // Retry in a new coroutine after ten seconds
            delay(10000L)
            GlobalScope.launch {
                open()
            }
        }
    }
}
