/*
 * Creates a leaf node for a job and fixes isTerminal once, at construction, from the chain of jobs
 * above it.
 */
package unnamed

open class TerminalNode(
    job: Job?
) : TreeNode(true), LeafMarker {
    override val isTerminal: Boolean

    override val isLeaf: Boolean
        get() = true

    init {
        // The ancestor walk starts from parent, so attachTo has to run first.
        attachTo(job)
        // Terminal when any ancestor reached through child handles is terminal.
        var terminal = false
        var ancestor = (parent as? ChildJobHandle)?.job
        while (ancestor != null) {
            if (ancestor.isTerminal) {
                terminal = true
                break
            }
            ancestor = (ancestor.parent as? ChildJobHandle)?.job
        }
        isTerminal = terminal
    }
}
