package unnamed

/**
 * A [Comparator] that compares [Comparable] objects in reverse natural order.
 *
 * The type-argument to this class must implement [Comparable].
 */
object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        @Suppress("UNCHECKED_CAST")
        return Comparator<Comparable<Any>> { a, b -> a.compareTo(b) }
    }
}
