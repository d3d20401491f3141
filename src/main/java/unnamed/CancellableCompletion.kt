/*
 * Unit-valued coroutine that passes any failure to its context's exception handling and reports it
 * as handled.
 */
package unnamed

open class CancellableCompletion (
    parent: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<Unit>(parent, true, active) {
    override fun handleException(throwable: Throwable): Boolean {
        handleCoroutineException(this.context, throwable)
        return true
    }
}
