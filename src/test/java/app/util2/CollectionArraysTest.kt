/*
 * Checks array copies of collections: elements in order, the shared EMPTY for an empty collection,
 * and a target array with room to spare returned itself.
 */
package app.util2

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** Collection-to-array copies as the Kotlin stdlib makes them. */
class CollectionArraysTest {
    @Test
    fun collectionIsCopiedIntoArrays() {
        assertArrayEquals(arrayOf<Any?>("a", "b"), collectionToArray(listOf("a", "b")))
        assertSame(EMPTY, collectionToArray(emptyList<String>()))
        val target = arrayOfNulls<Any?>(4)
        assertSame(target, collectionToArrayInto(listOf("a", "b"), target))
        assertNull(target[2])
    }
}
