/*
 * Bundles several unrelated callbacks into one class: each constructor fixes an integer kind and
 * stores two objects in first and second, and each interface method casts those objects back to
 * the types its kind expects. The ad-revenue hook rebuilds an impression record and posts it. The
 * mapper compiles a bound query and hands the statement to the next mapper. The critical section
 * either loads an event batch or records dropped-event counts. The resolver hook starts camera
 * initialisation, chains it after a provider's shutdown future, or parks the completer in a shared
 * reference.
 */
package app.callbacks

import ads.PaidListener
import ads.PaidValue
import android.content.Context
import android.os.SystemClock
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.concurrent.futures.CallbackToFutureAdapter
import camerainit.InitTask
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.privorix.photo.fasttool.log.LogPost
import functional.Mapper
import query.QueryRunner
import scheduling.EventUploader
import shared.InitResultFunction
import sqlitesupport.Database
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/** One callback object for several hooks; [kind] selects what the shared methods do. */
class DispatchAdapter : CallbackToFutureAdapter.Resolver<Any?>, Mapper, PaidListener, SynchronizationGuard.CriticalSection<Any?> {
    /**
     * Selects the branch in execute and attachCompleter; it is set once by each constructor and
     * never changed, while onPaid and apply cast the fields without checking it.
     */
    val kind: Int
    /**
     * Together with first, this holds the two constructor arguments untyped, so every reader must
     * cast. Which argument lands in which field differs per constructor; for example, kind 2 puts
     * the runtime in first and the provider in second.
     */
    val second: Any
    val first: Any

    /** 2 - provider,runtime */
    constructor(provider: androidx.camera.lifecycle.CameraProviderState, runtime: CameraRuntime) {
        kind = 2
        second = provider
        first = runtime
    }

    /** 4 - impression,ad */
    constructor(impressionParam: LogPost.AdImpressionParam, ad: f7.InterstitialAd) {
        kind = 4
        first = impressionParam
        second = ad
    }

    /** 1 - completer,tag */
    constructor(reference: AtomicReference<CallbackToFutureAdapter.Completer<Any?>>, tag: String) {
        kind = 1
        first = reference
        second = tag
    }

    /** 5 - uploader,context */
    constructor(uploader: EventUploader, transportTarget: TransportContext) {
        kind = 5
        first = uploader
        second = transportTarget
    }

    /** 6 - uploader,dropped counts */
    constructor(uploader: EventUploader, counts: Map<*, *>) {
        kind = 6
        first = uploader
        second = counts
    }

    /** 0 - runtime,context */
    constructor(runtime: CameraRuntime, context: Context) {
        kind = 0
        first = runtime
        second = context
    }

    /**
     * Copies the stored impression record with revenue fields from the paid value and with the
     * ad's details, then posts the copy. The ecpm comes from the micros amount and the precision
     * from the enum's text; a null currency code makes the String cast throw.
     */
    override fun onPaid(adValue: PaidValue) {
        val impression = first as LogPost.AdImpressionParam
        val ad = second as f7.InterstitialAd
        LogPost.postAdImpressionLog(
            impression.copy(
                ecpm = adValue.valueMicros,
                currency = adValue.currencyCode as String,
                network = ad.details(),
                precision = adValue.precisionType.toString()
            )
        )
    }

    override fun apply(input: Any?): Any? {
        val query = first as QueryRunner.BoundQuery
        val next = second as Mapper
        // Compiles the query's SQL against the database passed in, then binds each argument at its
        // 1-based position, since SQL parameters start at 1; args[0] goes to slot 1 and args[1] to
        // slot 2.
        val statement = (input as Database).compile(query.sql)
        var index = 0
        while (index < query.args.size) {
            val idx = index + 1
            // The binding call is chosen by runtime type; an argument of any type other than null,
            // Long, Double, String or ByteArray matches no branch and leaves its slot unbound.
            when (val arg = query.args[index]) {
                null -> statement.bindNull(idx)
                is Long -> statement.bindLong(idx, arg)
                is Double -> statement.bindDouble(idx, arg)
                is String -> statement.bindString(idx, arg)
                is ByteArray -> statement.bindBlob(idx, arg)
            }

            index = idx
        }
        // The bound statement goes to the next mapper, whose result becomes this mapper's result.
        return next.apply(statement)
    }

    override fun execute(): Any? {
        when (kind) {
            5 -> {
                val uploader = first as EventUploader
                val transportTarget = second as TransportContext
                // Loads the next batch of stored events for the transport context and returns it
                // as the section's result.
                return uploader.eventStore.loadBatch(transportTarget)
            }
            else -> {
                // Every other kind reads the fields as an uploader and a count map. For example,
                // an entry "logA" to 3 records three dropped events for logA, each with the
                // invalid-payload reason; keys must be Strings and values Ints, or the casts
                // throw.
                val uploader = first as EventUploader
                val counts = second as Map<*, *>
                for (entry in counts.entries) {
                    uploader.clientHealthMetricsStore.recordLogEventDropped(
                        entry.value as Int,
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
                return null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (kind) {
            0 -> {
                val runtime = first as CameraRuntime
                val context = second as Context
                val executor: Executor = runtime.executor
                // elapsedRealtime keeps counting through deep sleep and is not moved by wall-clock
                // changes; the task receives this start time along with the completer.
                val startTime = SystemClock.elapsedRealtime()
                // Initialisation runs on the runtime's own executor, and the completer passes to
                // the task. The returned string only serves as the future's debug label.
                executor.execute(InitTask(runtime, context, executor, completer, startTime))
                return "CameraX initInternal"
            }
            1 -> {
                val reference = first as AtomicReference<CallbackToFutureAdapter.Completer<Any?>>
                val tag = second as String
                // Publishes the completer so that code holding the reference can complete or
                // cancel the future later; the label is the tag plus -cancellation.
                reference.set(completer)
                return "$tag-cancellation"
            }
            else -> {
                val provider = second as androidx.camera.lifecycle.CameraProviderState
                val runtime = first as CameraRuntime
                // The chain and its listener are built while holding the monitor of provider.lock.
                synchronized(provider.lock) {
                    // The shutdown future is extended by an async transform built from the
                    // runtime. Because the executor is direct, the transform runs on whichever
                    // thread completes the previous stage.
                    val chain = FutureChain.from(provider.shutdownFuture).transformAsync(InitResultFunction(runtime), CameraXExecutors.directExecutor())
                    // The callback receives the provider, the completer and the runtime, and it is
                    // attached to the chain just built.
                    val callback = androidx.camera.lifecycle.CameraProviderInitCallback(provider, completer, runtime)
                    val executor: Executor = CameraXExecutors.directExecutor()
                    // The callback runs on the direct executor once the transformed chain
                    // completes.
                    chain.addCallback(callback, executor)
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }
        }
    }
}
