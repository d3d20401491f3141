package unnamed

/**
 * Generic class implementing Collector for any type, with an empty body.
 */
class NoOpListener<T> : Collector<T>
