/*
 * Keeps the chosen source and target languages as observable fields seeded from AppPrefs, and
 * translates text on-device with ML Kit. translate turns both codes into TranslatorOptions, takes
 * a Translator from a small LRU cache, then chains model download and translation as Tasks.
 * TranslateContinuation looks the translator up again by the same options, and
 * TranslateCompleteListener resumes the suspended coroutine with the outcome. swapLanguages
 * exchanges the fields and saves both codes back to AppPrefs.
 */
package app.tool

import android.util.LruCache
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.language.LanguageItem
import com.google.android.gms.tasks.Continuation as TaskContinuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object LanguageTool {
    @JvmField
    val remoteModelManager: RemoteModelManager = RemoteModelManager.getInstance()
    @JvmField
    val pendingLanguages: java.util.ArrayList<String> = java.util.ArrayList<String>()

    val translatorCache = TranslatorCache()
    @JvmField
    val languageList: MutableLiveData<List<LanguageItem>> = MutableLiveData()
    @JvmField
    val sourceLanguage =
        ObservableField<LanguageItem>(LanguageItem(AppPrefs.INSTANCE.leftLan, null, 0, false, 14))
    @JvmField
    val targetLanguage =
        ObservableField<LanguageItem>(LanguageItem(AppPrefs.INSTANCE.rightLan, null, 0, false, 14))

    fun swapLanguages() {
        val
                // A null field is replaced by a placeholder item, so both prefs still get a code.
                l = sourceLanguage.get() ?: LanguageItem("", null, 0, false, 14)
        val
                r = targetLanguage.get() ?: LanguageItem("", null, 0, false, 14)
        // Replace the value and notify observers only when the instance changes
        if (r !== sourceLanguage.get()) {
            sourceLanguage.set(r)
        }
        if (l !== targetLanguage.get()) {
            targetLanguage.set(l)
        }
        // The prefs take the swapped codes, so the fields start in the new order next time they
        // are built.
        AppPrefs.INSTANCE.leftLan = r.code
        AppPrefs.INSTANCE.rightLan = l.code
    }

    /**
     * Only success is handled here; the downloaded model set goes to LanguageListLoader.INSTANCE.
     */
    fun loadLanguageList() {
        remoteModelManager.getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener(LanguageListLoader.INSTANCE)
    }

    suspend fun translate(text: String): String {


        try {
            val sl = sourceLanguage.get()?.code ?: ""
            val tl = targetLanguage.get()?.code ?: ""
            // fromLanguageTag returns null for a tag ML Kit does not support; the !! then throws
            // and the catch below ends in the empty result.
            val sourceLanguage = TranslateLanguage.fromLanguageTag(sl)!!
            val targetLanguage = TranslateLanguage.fromLanguageTag(tl)!!
            val options = TranslatorOptions.Builder().setSourceLanguage(sourceLanguage)
                .setTargetLanguage(targetLanguage).build()
            // Suspends until TranslateCompleteListener calls resume, which both of its branches
            // do.
            return suspendCoroutine { cont ->

                val translator = translatorCache.get(options)

                // Translation can only run once the model is present, so it is chained after the
                // download; a failed download skips it and passes the error on.
                translator.downloadModelIfNeeded().continueWithTask(TranslateContinuation(options, text))
                    .addOnCompleteListener(TranslateCompleteListener(cont))

            }

        } catch (e: Exception) {

        }
        return ""

    }

    private class TranslateContinuation(private val key: TranslatorOptions, private val text: String) :
        TaskContinuation<Void, Task<String>> {
        override fun then(task: Task<Void>): Task<String> {

            if (task.isSuccessful) {
                // The translator is fetched again by key; if it was evicted meanwhile,
                // LruCache.get calls create and builds a fresh client.
                val translator = translatorCache[key]
                return translator.translate(text)
            } else {
                // Returning a failed task hands the error to the complete listener instead of
                // throwing here.
                val t = task.exception ?: IllegalStateException("Unknown error.")
                return Tasks.forException(t)
            }
        }
    }

    private class TranslateCompleteListener(private val cont: Continuation<String>) : OnCompleteListener<String> {
        override fun onComplete(result: Task<String>) {
            if (result.isSuccessful) {
                cont.resume(result.result)
            } else {
                // A failed translation resumes with an empty string rather than an exception.
                cont.resume("")
            }
        }
    }

    /**
     * Holds up to four translators, because LruCache counts each entry as size one unless sizeOf
     * is overridden.
     */
    class TranslatorCache :
        LruCache<TranslatorOptions, Translator>(4) {
        // Builds an on-device translator for the given language pair
        override fun create(options: TranslatorOptions): Translator {
            return Translation.getClient(options)
        }

        override fun entryRemoved(
            evicted: Boolean,
            key: TranslatorOptions,
            oldValue: Translator,
            newValue: Translator?
        ) {
            // LruCache calls this on eviction, removal and replacement by put, so every translator
            // leaving the cache is closed.
            oldValue.close()
        }

    }
}
