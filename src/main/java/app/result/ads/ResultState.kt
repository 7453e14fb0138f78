/*
 * Each field is an ObservableField exposed with @JvmField, so Java binding code reads it directly
 * and bound views update whenever it is set.
 */
package app.result.ads

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * Texts of the result screen. They start as the disconnected result; ResultActivity switches them to
 * the connected one when it was opened with is_connect.
 */
class ResultState : ViewModel() {
    @JvmField
    val titleText = ObservableField("Disconnected")

    @JvmField
    val resultText = ObservableField("Disconnected")

    @JvmField
    val subtitleText = ObservableField("The VPN is disconnected")
}
