/*
 * Thin top-level wrappers, reached from Java through the UiHelpersKt class, over coroutine jobs,
 * CameraX quirks, the main looper and the toast, clipboard and keyboard services. Each call stands
 * alone and none keeps state.
 */
@file:JvmName("UiHelpersKt")

package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.IBinder
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.quirk.CameraQuirks
import androidx.camera.core.impl.Quirks
import androidx.core.util.Preconditions
import com.google.common.base.Function
import com.google.common.collect.Lists
import com.privorix.photo.fasttool.R
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

/**
 * A null parent gives a root job; with a parent, cancelling the parent also cancels this job.
 */
fun createJob(parent: Job? = null): CompletableJob = Job(parent)

/**
 * Does nothing when the context holds no Job.
 */
fun cancelJob(context: CoroutineContext, cause: CancellationException? = null) {
    context[Job]?.cancel(cause)
}

/**
 * Throws CancellationException if the context's job is cancelled or completed; returns normally
 * when the context has no job.
 */
fun ensureActive(context: CoroutineContext) {
    context.ensureActive()
}

fun createCompatibilityQuirks(cameraId: String, cameraCharacteristics: CameraCharacteristicsCompat): Quirks =
    CameraQuirks.get(cameraId, cameraCharacteristics)

/**
 * Compares thread identity, so the result is true only on the thread that runs the main looper.
 */
fun isMainThread() = Looper.getMainLooper().thread === Thread.currentThread()

fun checkMainThread() {
    // Throws IllegalStateException with this message when called off the main thread.
    Preconditions.checkState(isMainThread(), "Not in application's main thread")
}

fun showToast(context: Context, hint: String?) {
    Toast.makeText(context, hint, Toast.LENGTH_SHORT).show()
}

fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip's label is the app name; the toast follows only after setPrimaryClip returns.
    val clip: ClipData = ClipData.newPlainText(context.getString(R.string.app_name), text)
    clipboard.setPrimaryClip(clip)
    showToast(context, "Copied succeed")
}

/**
 * A missing input service skips the call; HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
 */
fun hideKeyboard(context: Context, windowToken: IBinder?) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
        windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
}

/**
 * Lists.transform returns a lazy view: transform runs on every read, and changes to the source
 * list show through.
 */
fun <T : Any, R : Any> List<T>.transformList(transform: Function<T, R>): List<R> = Lists.transform(this, transform)

fun addSuppressed(cause: Throwable, exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when an exception suppresses itself,
    // so the same object is skipped.
    if (cause !== exception) {
        cause.addSuppressed(exception)
    }
}
