/*
 * Pairs a value with its Int index, and the data class supplies equality, hashing and copy.
 */
package unnamed

data class IndexedValue<out T>(val index: Int, val value: T)
