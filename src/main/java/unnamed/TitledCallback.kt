package unnamed

/**
 * Interface for objects with a title and a settable listener that may be null.
 */
interface TitledCallback {

    fun setListener(listener: Listener?)

    val title: String
}
