/*
 * A list state with no list, whose active flag is fixed at construction.
 */
package unnamed

internal class EmptyState(private val active: Boolean) : ListState {
    override val isActive: Boolean
        get() = active
    override fun getList(): ActiveNode? = null
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
