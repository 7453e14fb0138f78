/*
 * Fields are exposed with @JvmField for binding code. progress starts at 0, and finished has no
 * value until it is set, so its observers receive nothing before then.
 */
package app.start.progress

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The splash screen's state: the loading progress, and whether loading has finished. */
class ProgressState : ViewModel() {
    @JvmField
    val progress = ObservableInt()

    /** True once loading has finished; the splash then shows its ad and goes on. */
    @JvmField
    val finished = MutableLiveData<Boolean>()

    @JvmField
    val ctvLiveData = MutableLiveData<Boolean>()
}
