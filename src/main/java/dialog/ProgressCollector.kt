/*
 * Copies a progress dialog's message into its view model every 100 ms.
 */
package dialog

import kotlinx.coroutines.delay

/** Keeps the progress dialog's text in step with its message ("Recognizing", then "Translating") while it is shown. */
class ProgressCollector(private val dialog: ProgressDialog) {
    suspend fun collect() {
        // Never returns on its own; it ends only when its coroutine is cancelled, which delay
        // checks.
        while (true) {
            dialog.getViewModel().text.set(dialog.message)
            delay(100)
        }
    }
}
