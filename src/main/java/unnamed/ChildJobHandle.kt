/*
 * Links a child task to its parent job. On completion the owner is cancelled through the parent,
 * and cancel hands the cause to the parent's onChildCancelled.
 */
package unnamed

internal class ChildJobHandle(
    @JvmField val owner: ChildTask
) : AbstractChannelBase(), CancellableJob {
    override val parent: ActiveJob get() = job()

    override fun invoke(cause: Throwable?) {
        onCompletion(cause)
    }

    override fun onCompletion(cause: Throwable?) {
        owner.cancelByParent(job())
    }

    override fun cancel(cause: Throwable): Boolean = job().onChildCancelled(cause)
}
