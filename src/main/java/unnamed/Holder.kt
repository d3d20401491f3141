package unnamed

/**
 * Holds a single [value].
 */
open class Holder<T>(val value: T) : AbstractHolder<T>()
