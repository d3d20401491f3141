/*
 * Wraps one existing iterator as an ElementSequence, and every call to iterator() returns that
 * same object.
 */
package unnamed

class IterableWrapper2(val iterator: Iterator<Any?>) : ElementSequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        return iterator
    }
}
