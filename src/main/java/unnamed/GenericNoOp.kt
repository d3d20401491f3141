package unnamed

/**
 * Implements SkuDescriptionOwner and adds no members of its own.
 */
class GenericNoOp<T> : SkuDescriptionOwner
