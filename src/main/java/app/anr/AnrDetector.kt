/*
 * Reports the case where Android lists this process as not responding, saving one instrument
 * record per distinct main-thread stack. stackDumpTask fetches the ActivityManager through the
 * Facebook SDK context and hands it to reportAnr, which filters error states by condition and uid
 * and dedupes against the shared lastStack. Both guard with CrashShieldHandler before running.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.concurrent.Executors
import org.json.JSONArray

object AnrDetector {
    val uid = Process.myUid()
    val executor = Executors.newSingleThreadScheduledExecutor()
    /**
     * JSON stack of the last saved record; an identical dump is skipped, so a main thread stuck at
     * one frame is recorded once.
     */
    var lastStack = ""

    // Looks up the activity manager and checks it for a not-responding state of this process
    val stackDumpTask: Runnable = object : Runnable {
        override fun run() {
            if (CrashShieldHandler.isObjectCrashing(this)) return
            try {
                val activityManager =
                    (FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                reportAnr(activityManager)
            } catch (ignored: Exception) {
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, this)
            }
        }
    }

    // Reports each distinct main-thread stack of a not-responding state of this process once
    fun reportAnr(am: ActivityManager) {
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) return
        try {
            // processesInErrorState may be null when no process is in an error state, hence the
            // safe call.
            am.processesInErrorState?.forEach { process ->
                if (process.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    return@forEach
                }
                if (process.uid != uid) {
                    return@forEach
                }
                // The stack is sampled now from the live main thread, not taken from the error
                // record.
                val mainThread = Looper.getMainLooper().thread
                val stackTrace = mainThread.stackTrace
                JSONArray().apply {
                    stackTrace.forEach { put(it.toString()) }
                }.toString().let { stackDump ->
                    if (stackDump == lastStack || !InstrumentUtility.isSDKRelatedThread(mainThread)) {
                        // Acts as continue, moving on to the next process.
                        return@forEach
                    }
                    lastStack = stackDump
                    InstrumentData.Builder.build(process.shortMsg, stackDump).save()
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrDetector::class.java)
        }
    }
}
