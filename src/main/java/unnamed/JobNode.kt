package unnamed

/**
 * Node of a [TreeNode]'s list that keeps a reference to the job it belongs to (see [job]).
 */
internal abstract class JobNode : NodeBase(), Refreshable, ListState {
    lateinit var job: TreeNode

    override val isActive: Boolean get() = true
    override val list: ActiveNode? get() = null

    /**
     * Detaches this node from its job: resets the state if this node is it, else unlinks it from
     * the state's list.
     */
    override fun refresh() {
        val currentJob = job
        while (true) {
            val state = currentJob.state
            if (state is JobNode) {
                // another node is the job's state: nothing to remove
                if (state !== this) return
                // this node is the job's only state: reset it to empty
                if (TreeNode.stateUpdater.compareAndSet(currentJob, state, EMPTY_ACTIVE)) return
            } else {
                if (state is ListState && state.list != null) {
                    // unlink this node from the list
                    var next: Any?
                    var successor: ListNode
                    var removed: RemovedRef?
                    do {
                        // Retries until next is swapped for the successor's removal marker; any
                        // concurrent change fails the CAS.
                        next = this.next
                        // already removed
                        if (next is RemovedRef) return
                        // never added
                        if (next === this) return
                        successor = next as ListNode
                        // One RemovedRef per successor is cached and reused by later unlinks.
                        removed = ListNode.removedRefUpdater.get(successor) as RemovedRef?
                        if (removed == null) {
                            removed = RemovedRef(successor)
                            ListNode.removedRefUpdater.lazySet(successor, removed)
                        }
                    } while (!ListNode.nextUpdater.compareAndSet(this, next, removed))
                    // After marking, the successor repairs its prev link past this node.
                    successor.correctPrev(null)
                }
                return
            }
        }
    }

    override fun toString(): String =
        "${javaClass.simpleName}@${hexAddress}[job@${job.hexAddress}]"

}
