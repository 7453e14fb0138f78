/*
 * Checks that awaiting a list of deferred values keeps list order and rethrows a failure.
 */
package app.coroutines.util

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Awaiting a collection of deferred values through kotlinx-coroutines. */
class AwaitAllTest {
    @Test
    fun allValuesAreAwaitedInOrder() = runBlocking {
        assertEquals(listOf(1, 2), listOf(async { 1 }, async { 2 }).await())
    }

    @Test(expected = IllegalStateException::class)
    fun firstFailureIsThrown() {
        runBlocking {
            val failed = CompletableDeferred<Int>().apply { completeExceptionally(IllegalStateException("x")) }
            // The first deferred never completes, so the expected exception can arrive only if the
            // failure is reported without waiting for it.
            listOf(CompletableDeferred<Int>(), failed).await()
        }
    }
}
