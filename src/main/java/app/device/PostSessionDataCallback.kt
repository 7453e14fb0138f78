/*
 * Handles the outcome of one post queued through LogPost.enqueueRequest. It carries the event
 * name, the request and the retries already taken, so a retry can queue the same request again
 * with the count raised.
 */
package app.device

import android.util.Log
import app.tool.AppPrefs
import com.privorix.photo.fasttool.log.LogPost
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Completion of one log-server post. A failure or a non-2xx answer posts the same request again
 * until [LogPost.retryCount] retries are spent; a posted install event is remembered.
 */
class PostSessionDataCallback(private val name: String, private val request: Request, private val retryTime: Int) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        retry("$e")
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            // This return leaves onResponse itself, so a failed install post never sets the flag;
            // use closes the response either way.
            if (!it.isSuccessful) return retry("HTTP ${it.code}")
        }
        if (name == "InstallerEvent") AppPrefs.INSTANCE.setPostInstallEvent(true)
    }

    private fun retry(reason: String) {
        Log.w("LogPost", "$name post failed ($reason), attempt ${retryTime + 1}")
        // Example: with retryCount 3, a post first sent with retryTime 0 is re-queued at 0, 1 and
        // 2; a failure at 3 stops it, so there are at most four posts.
        if (retryTime < LogPost.retryCount) LogPost.enqueueRequest(name, request, retryTime + 1)
    }
}
