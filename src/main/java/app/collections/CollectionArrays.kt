/*
 * Copies a collection's elements into an array even when the reported size disagrees with what the
 * iterator yields. Both methods presize from the reported size, grow the array by about half when
 * more elements arrive, and trim it when fewer do. toTypedArray reuses the caller's array when it
 * fits and otherwise allocates one of the same component type.
 */
package app.collections

object CollectionArrays {

    /**
     * Shared zero-length result for empty input, so no array is allocated then.
     */
    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        var array = EMPTY_ARRAY

        if (size == 0) {
            return array
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            return array
        }

        array = arrayOfNulls(size)

        var count = 0
        while (true) {
            array[count++] = iterator.next()
            if (count >= array.size) {
                if (!iterator.hasNext()) {
                    return array
                }

                // The collection holds more elements than it reported: grow by half
                var newSize = (count * 3) + 1 ushr 1
                // When count * 3 overflows, the shifted value can fall to or below count; the size
                // is then capped at Int.MAX_VALUE - 2, or an OutOfMemoryError is thrown if count
                // already reached it.
                if (newSize <= count) {
                    if (count >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newSize = Int.MAX_VALUE - 2
                }
                array = array.copyOf(newSize)
                continue
            }

            if (!iterator.hasNext()) {
                // Fewer elements than reported: with a reported size of 5 and three elements, the
                // array is cut to length 3.
                array = array.copyOf(count)
                return array
            }
        }
    }

    @JvmStatic
    fun toTypedArray(collection: Collection<*>, source: Array<Any?>): Array<Any?> {
        var array = source
        val size = collection.size

        if (size == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }

        // For a collection of 3, a source of length 10 is filled in place, while a source of
        // length 2 is replaced by a new array of length 3.
        var result = if (size <= array.size) {
            array
        } else {
            @Suppress("UNCHECKED_CAST")
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }

        var count = 0
        while (true) {
            result[count++] = iterator.next()
            if (count >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }

                // The collection holds more elements than it reported: grow by half
                var newSize = (count * 3) + 1 ushr 1
                if (newSize <= count) {
                    if (count >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
                continue
            }

            if (!iterator.hasNext()) {
                if (result === array) {
                    // Mark the end of the copied elements in the caller's array
                    array[count] = null
                    return array
                }
                // Only a newly allocated array is trimmed; the caller's array keeps its length.
                return result.copyOf(count)
            }
        }
    }
}
