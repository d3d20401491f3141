package unnamed

/**
 * The billing source whose product texts the continuation classes of the billing package resume
 * into; it needs no members of its own.
 */
interface SkuDescriptionOwner
