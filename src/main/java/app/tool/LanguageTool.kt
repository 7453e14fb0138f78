package app.tool

import android.util.LruCache
import androidx.databinding.i_2
import androidx.lifecycle.v_2
import app.language.LanguageItem
import ads.render.or0
import com.google.mlkit.nl.translate.internal.TranslateJni
import com.google.mlkit.nl.translate.internal.TranslatorImpl
import h8.r9_2
import i8.fa_2
import i8.h7_2
import i8.hb_2
import i8.ib_2
import i8.k9_2
import i8.p7_2
import java.util.Date
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object LanguageTool {
    private val registerListener: nb.d_2 =
        synchronized(nb.d_2::class.java) { ob.h_2.c().a(nb.d_2::class.java) }
    private val pendingTexts: java.util.ArrayList<String> = java.util.ArrayList<String>()

    val translatorCache = TranslatorCache()
    val translationResult: v_2<List<LanguageItem>> = v_2()
    val sourceLanguage =
        i_2<LanguageItem>(LanguageItem(AppPrefs.leftLan2))
    val targetLanguage =
        i_2<LanguageItem>(LanguageItem(AppPrefs.rightLan2))

    fun swapLanguages() {
        val
                l = sourceLanguage.r ?: LanguageItem("")
        val
                r = targetLanguage.r ?: LanguageItem("")
        // Replace the value and notify observers only when the instance changes
        if (r !== sourceLanguage.r) {
            sourceLanguage.r = r
            sourceLanguage.d()
        }
        if (l !== targetLanguage.r) {
            targetLanguage.r = l
            targetLanguage.d()
        }
        AppPrefs.leftLan2 = r.code
        AppPrefs.rightLan2 = l.code
    }

    fun loadLanguageList() {
        val provider = Objects.requireNonNull(
            registerListener.a.get(qb.b_2::class.java) as xa.b_2?, "null reference"
        )
        val manager = provider.get() as pb.i_2
        manager.a().g(LanguageListLoader)
    }

    suspend fun translate(text: String): String {


        try {
            val sl = sourceLanguage.r?.code ?: ""
            val tl = targetLanguage.r?.code ?: ""
            val sourceLanguage = qb.a_2.a(sl)!!
            val targetLanguage = qb.a_2.a(tl)!!
            val target = qb.d_2(sourceLanguage, targetLanguage, null)
            return suspendCoroutine { cont ->

                val translator = translatorCache.get(target) as qb.c_2

                translator.E0().k(TranslateContinuation(target, text))
                    .c(TranslateCompleteListener(cont))

            }

        } catch (e: Exception) {

        }
        return ""

    }

    private class TranslateContinuation(private val key: qb.d_2, private val text: String) :
        s8.a_2<Void, s8.i_2<String>> {
        override fun a(task: s8.i_2<Void>): s8.i_2<String> {

            if (task.p()) {
                val translator = translatorCache[key] as qb.c_2
                return translator.o2(text)
            } else {
                val t = task.l() ?: IllegalStateException("Unknown error.")
                return s8.l_2.d(t)
            }
        }
    }

    private class TranslateCompleteListener(private val cont: Continuation<String>) : s8.d_2<String> {
        override fun a(result: s8.i_2<String>) {
            if (result.p()) {
                cont.resume(result.m())
            } else {
                cont.resume("")
            }
        }
    }

    class TranslatorCache :
        LruCache<qb.d_2, qb.c_2>(4) {
        // Builds an on-device translator for the given language pair and records its creation
        override fun create(options: qb.d_2): qb.c_2 {
            val factory = ob.h_2.c().a(TranslatorImpl.a_2::class.java)
            val loggerConfig = factory.c
            val languagePair = t7.e_2()
            languagePair.q = options.a
            languagePair.r = options.b
            val loggingOptions = k9_2(languagePair)
            val logger = k1.a_2(loggerConfig.a, loggerConfig.b, loggingOptions)
            val jni = factory.b.e(options) as TranslateJni
            val executor = options.c ?: factory.e.a.get() as Executor
            val impl = TranslatorImpl(
                options, factory.a, jni, logger, executor, factory.f
            )
            val closeGuardFactory = factory.g
            val usageTracker = factory.d.a
            val closeable = or0(impl)
            impl.x = ob.b_2(impl, 1, closeGuardFactory.a, closeable, r9_2.b())
            (impl.s.get() as TranslateJni).b.incrementAndGet()
            val translatorLogger = impl.t
            translatorLogger.s(translatorLogger.y(h7_2(k1.a_2(6))), p7_2.ON_DEVICE_TRANSLATOR_CREATE)
            val period = ib_2.m
            val currentTimeMillis = System.currentTimeMillis()
            val date = Date(currentTimeMillis)
            val stopwatch = fa_2()
            stopwatch.c()
            val completion = s8.j_2<Any?>()
            usageTracker.c.execute(hb_2(usageTracker, date, period, stopwatch, completion))
            completion.a.q(usageTracker.c, s3.d_2(usageTracker))
            return impl
        }

        override fun entryRemoved(
            evicted: Boolean,
            key: qb.d_2,
            oldValue: qb.c_2,
            newValue: qb.c_2?
        ) {
            oldValue.close()
        }

    }
}
