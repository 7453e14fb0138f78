package app.util

import a0.p0_2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import ads.render.ad1
import com.privorix.photo.fasttool.R
import app.coroutines.util.hf
import app.coroutines.util.vf
import md.i1_2
import md.l1_2
import md.u_2
import u.s_2
import w.a0_2
import w.h_2
import w.i_2
import w.p_2
import w.r_2
import app.callbacks.s0_2
import java.util.ArrayList
import java.util.Locale
import java.util.RandomAccess
import java.util.concurrent.CancellationException

fun createJob(parent: i1_2? = null): u_2 = l1_2(parent)

fun cancelJob(context: vc.f_2, cause: CancellationException? = null) {
    context.get(i1_2.b_2.q)?.b(cause)
}

fun ensureActive(context: vc.f_2) {
    val job = context.get(i1_2.b_2.q)
    if (job != null && !job.a()) {
        throw job.t()
    }
}

fun createCompatibilityQuirks(cameraCharacteristics: s_2): p0_2 {
    val quirks: ArrayList<Any> = ArrayList()
    if (cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(w.a_2(cameraCharacteristics))
    }
    if (w.s_2.a.contains(
            Build.DEVICE.lowercase(Locale.US)
        )
    ) {
        quirks.add(w.s_2())
    }
    if (cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(w.e_2(cameraCharacteristics))
    }
    if ("SAMSUNG" == Build.BRAND.uppercase(Locale.US) && r_2.a.contains(Build.MODEL.uppercase(Locale.US)) &&
        CameraCharacteristics.LENS_FACING_BACK == cameraCharacteristics.a(CameraCharacteristics.LENS_FACING)!!
    ) {
        quirks.add(r_2())
    }
    if ("SAMSUNG" == Build.BRAND.uppercase(Locale.US) && w.f_2.a.contains(Build.MODEL.uppercase(Locale.US)) &&
        CameraCharacteristics.LENS_FACING_BACK == cameraCharacteristics.a(CameraCharacteristics.LENS_FACING)!!
    ) {
        quirks.add(w.f_2())
    }
    if ("motorola".equals(Build.BRAND, ignoreCase = true) && "MotoG3".equals(
            Build.MODEL,
            ignoreCase = true
        ) ||
        "samsung".equals(Build.BRAND, ignoreCase = true) && "".equals(
            Build.MODEL,
            ignoreCase = true
        ) ||
        "samsung".equals(Build.BRAND, ignoreCase = true) && "".equals(
            Build.MODEL,
            ignoreCase = true
        )
    ) {
        quirks.add(a0_2())
    }
    if (p_2.a.contains(Build.MODEL.uppercase(Locale.US)) && CameraCharacteristics.LENS_FACING_BACK == cameraCharacteristics.a(
            CameraCharacteristics.LENS_FACING
        )!!
    ) {
        quirks.add(p_2())
    }
    if ("SAMSUNG".equals(Build.BRAND, ignoreCase = true) &&
        CameraCharacteristics.LENS_FACING_FRONT == cameraCharacteristics.a(CameraCharacteristics.LENS_FACING)!!
    ) {
        quirks.add(w.b_2())
    }
    if (cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(i_2())
    }
    if (cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(w.u_2())
    }
    if (cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(h_2())
    }
    return p0_2(quirks, 0)
}

fun isMainThread() = Looper.getMainLooper().thread === Thread.currentThread()

fun checkMainThread() {
    s0_2.g(isMainThread(), "Not in application's main thread")
}

fun showToast(context: Context, hint: String?) {
    Toast.makeText(context, hint, Toast.LENGTH_SHORT).show()
}

fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText(context.getString(R.string.app_name), text)
    clipboard.setPrimaryClip(clip)
    showToast(context, "Copied succeed")
}

fun hideKeyboard(context: Context, windowToken: IBinder?) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
        windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
}

fun <T : Any, R : Any> List<T>.transformList(transform: hf): List<R> = when (this) {
    is RandomAccess -> vf(this, transform)
    else -> ad1(this, transform)
}

fun addSuppressed(cause: Throwable, exception: Throwable) {
    if (cause !== exception) {
        yc.b_2.a.a(cause, exception)
    }
}
