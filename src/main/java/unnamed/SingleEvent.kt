package unnamed

/**
 * A one-shot instruction for a screen (e.g. "close"): [accept] runs the action the first time only,
 * so an observer that sees the same value again does nothing.
 */
class SingleEvent<T>(private val action: (T) -> Unit) {
    var handled = false
        private set

    fun accept(target: T) {
        if (handled) return
        handled = true
        action(target)
    }
}
