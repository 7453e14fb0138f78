package app.input.coroutines

import android.view.inputmethod.InputMethodManager
import com.privorix.photo.fasttool.ui.input.InputActivity
import kotlinx.coroutines.delay

suspend fun showKeyboard(activity: InputActivity) {
    // A short wait before focusing the input.
    delay(200)
    activity.binding.input.requestFocus()
    val editText = activity.binding.input
    // Flag 1 is SHOW_IMPLICIT, and the view is focused first so the keyboard targets it.
    val imm = activity.getSystemService("input_method") as InputMethodManager?
    imm?.showSoftInput(editText, 1)
}
