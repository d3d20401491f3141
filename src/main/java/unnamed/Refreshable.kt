package unnamed

/**
 * Interface for objects that can be asked to refresh themselves.
 */
interface Refreshable {
    fun refresh()
}
