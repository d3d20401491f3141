package unnamed

/**
 * Implements Collector with no members of its own; T is contravariant.
 */
class TypedMarker<in T> : Collector<T>
