/*
 * Iterates an array from index 0 upward, and throws NoSuchElementException once past the end.
 */
package unnamed

class ArrayIterator<T>(val items: Array<out T>) : Iterator<T> {

    var index = 0

    override fun hasNext() = index < items.size

    override fun next(): T {
        try {
            return items[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment, so a failed next() leaves index at items.size and later
            // calls fail the same way.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
