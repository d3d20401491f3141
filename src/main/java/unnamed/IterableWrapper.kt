package unnamed

/**
 * [Sequence] over the elements of [itemsSource].
 */
class IterableWrapper(
    val itemsSource: Iterable<*>
) : Sequence<Any?> {

    /**
     * Delegates to the source; repeat iteration follows the source's own behaviour.
     */
    override fun iterator(): Iterator<Any?> = itemsSource.iterator()
}
