/*
 * Copies a collection into an array, sized from size() but filled until the iterator ends, so the
 * result has exact length even if fewer or more elements appear. The second function reuses the
 * caller's array when it fits and nulls the slot after the last element.
 */
package app.util2

val EMPTY: Array<Any?> = arrayOfNulls(0)

fun collectionToArray(c: Collection<*>): Array<Any?> {
    val size = c.size
    if (size == 0) return EMPTY

    val it = c.iterator()
    if (!it.hasNext()) return EMPTY

    var result: Array<Any?> = arrayOfNulls(size)
    var i = 0

    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // grow and continue filling
            val newSize = ((i * 3 + 1) ushr 1).let { n -> if (n <= i) (if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2) else n }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            return result.copyOf(i)
        }
    }
}

fun collectionToArrayInto(c: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = c.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    val it = c.iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        val compType = array.javaClass.componentType
        // Reflective allocation keeps the passed array's runtime component type.
        java.lang.reflect.Array.newInstance(compType, size) as Array<Any?>
    }

    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            val newSize = ((i * 3 + 1) ushr 1).let { n -> if (n <= i) (if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2) else n }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            if (result === array) {
                array[i] = null
                return array
            }
            return result.copyOf(i)
        }
    }
}
