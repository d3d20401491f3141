/*
 * Interface for objects that report a size and can be reset.
 */
package unnamed

interface Countable {

    fun size(): Int

    fun reset()
}
