/*
 * Focuses the input screen's text field after a delay, then asks for the soft keyboard on it.
 */
package app.input.coroutines

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.privorix.photo.fasttool.ui.input.InputActivity
import kotlinx.coroutines.delay

suspend fun showKeyboard(activity: InputActivity) {
    // A short wait before focusing the input.
    delay(200)
    activity.binding.input.requestFocus()
    // The view is focused first so the keyboard targets it.
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(activity.binding.input, InputMethodManager.SHOW_IMPLICIT)
}
