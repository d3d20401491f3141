/*
 * Gives the size of an Iterable when it is a Collection, or the given default when it is not.
 */
package unnamed

open class CollectionsKt : AppContextHolder() {
    companion object {
        @JvmStatic
        fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int {
            return if (iterable is Collection<*>) iterable.size else default
        }
    }
}
