/*
 * Always-active list state that returns itself as its list.
 */
package unnamed

internal class ActiveNode : NonCancelableBase(), ListState {
    override val isActive: Boolean get() = true
    override fun getList(): ActiveNode = this
    override fun toString(): String = super.toString()
}
