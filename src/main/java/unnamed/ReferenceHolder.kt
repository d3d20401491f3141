/*
 * A ListState over the given ActiveNode whose isActive always reads false.
 */
package unnamed

class ReferenceHolder(override val list: ActiveNode) : ListState {
    override fun toString(): String = super.toString()
    override val isActive: Boolean get() = false
}
