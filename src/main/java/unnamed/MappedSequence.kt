/*
 * Lazily maps a source sequence: each iterator() call opens a new source iterator and transforms
 * elements only as they are pulled.
 */
package unnamed

internal class MappedSequence<T, R>(
    private val source: Sequence<T>,
    private val transform: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = source.iterator()

        override fun hasNext() = iterator.hasNext()
        override fun next() = transform(iterator.next())
    }
}
