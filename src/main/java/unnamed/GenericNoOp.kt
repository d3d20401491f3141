package unnamed

/**
 * Implements j40 and adds no members of its own.
 */
class GenericNoOp<T> : j40
