/*
 * Suspends until every deferred in the collection completes, then returns their results in
 * collection order, or resumes with the first failure. Each deferred is started and given a
 * completion handler. A shared counter tracks successes, and the handles are disposed once the
 * caller resumes or is cancelled.
 */
package app.coroutines.util

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

@OptIn(InternalCoroutinesApi::class)
suspend fun <T> Collection<Deferred<T>>.await(): List<T> {

    // An empty collection returns at once, because no handler would ever bring the counter to
    // zero.
    if (this.isEmpty()) {
        return emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    val a = this.toTypedArray() as Array<Deferred<T>>

    return suspendCancellableCoroutine { c ->

        val handlers = arrayOfNulls<DisposableHandle>(
            a.size
        )

        // Counts the deferreds still to succeed. With three deferreds, the third success takes it
        // from 1 to 0 and resumes the caller.
        val remaining = AtomicInteger(a.size)

        a.forEachIndexed { i, d ->

            d.start()
            handlers[i] = d.invokeOnCompletion {

                if (
                    it != null
                ) {
                    // only the first failure resumes the caller
                    val token = c.tryResumeWithException(it)
                    if (token != null) {
                        c.completeResume(token)
                        handlers.forEach { handle -> handle?.dispose() }
                    }
                } else {

                    if (
                        0 == remaining.decrementAndGet()
                    ) {
                        c.resume(
                            a.map(
                                Deferred<T>::getCompleted
                            )
                        )
                    }
                }
            }
        }

        // If a handler already resumed the caller while handlers were being registered, the
        // handles are released at once.
        if (c.isCompleted) {
            handlers.forEach { handle -> handle?.dispose() }
        } else {
            c.invokeOnCancellation {
                handlers.forEach { handle -> handle?.dispose() }
            }
        }
    }
}
