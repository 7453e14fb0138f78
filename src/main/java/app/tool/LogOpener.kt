package app.tool

import app.coroutines.util.b5_2
import md.d1_2
import sd.a0_2

object LogOpener {
suspend fun open(){
    try {
        val request: a0_2 = LogTool.buildRequest()
        val code = (LogTool.client.a(request) as wd.d_2).h().t
    } catch (e: Exception) {
        // Retry in a new coroutine after ten seconds
        b5_2.c(10000L)
        i.c_2.b(d1_2.q, null, 0, {
            open()
        }, 3, null)
    }

}
}
