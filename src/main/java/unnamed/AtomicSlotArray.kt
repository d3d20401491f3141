/*
 * Keeps an index-addressed array of atomic slots that grows on demand when a write goes past its
 * end.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.math.max

class AtomicSlotArray<T>(initialSize: Int) {
    @Volatile
    private var array: AtomicReferenceArray<T> = AtomicReferenceArray(initialSize)
    fun size(): Int {
        return array.length()
    }

    operator fun get(i: Int): T? {
        // Works on one snapshot of the volatile field, so a concurrent resize cannot change the
        // length between the check and the read.
        val array = array
        return if (i < array.length()) array[i] else null
    }

    operator fun set(i: Int, t: T) {
        var `val` = array
        val currentLength = `val`.length()
        if (i < currentLength) {
            `val`[i] = t
            return
        }
        // Grows to at least double, or just past i when that is larger: length 4 with set(10)
        // gives 11, and with set(5) gives 8.
        val newLength = max(i + 1, currentLength * 2)
        val newArray = AtomicReferenceArray<T>(newLength)
        for (j in 0 until currentLength) {
            newArray[j] = `val`[j]
        }
        newArray[i] = t
        array = newArray
    }
}
