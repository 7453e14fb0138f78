/*
 * Holds observable text fields for data binding and a LiveData flag. translate suspends on
 * LanguageTool, stores the result in outputText, then posts the flag.
 */
package app.translate

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tool.LanguageTool
import dialog.ProgressDialog

/**
 * State of the text translation screen: the entered text and its translation shown by the binding, the
 * progress dialog shown while translating, and [isLoading], which turns true when a translation has
 * finished (ResultObserver kind 5 then clears it and dismisses the dialog).
 */
class TranslateViewModel : ViewModel() {
    @JvmField
    val inputText = ObservableField("")

    @JvmField
    val outputText = ObservableField("")

    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    @JvmField
    var progressDialog: ProgressDialog? = null

    suspend fun translate(text: String) {
        outputText.set(LanguageTool.translate(text))
        // postValue lets this call finish off the main thread; observers receive true later, on
        // the main thread.
        isLoading.postValue(true)
    }
}
