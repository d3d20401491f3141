/*
 * Pairs a Providable class with a function that builds an instance from Extras.
 */
package unnamed

class ProviderDefinition<T: Providable>(val type: Class<T>, val creator: (Extras) -> T)
