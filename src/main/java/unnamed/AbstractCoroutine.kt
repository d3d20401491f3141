/*
 * Base for coroutines that are their own Job and Continuation, added to the parent context as its
 * job element. resumeWith turns the Result into a state through makeCompletingOnce. Unless that
 * state says children are still running, it hands the state to afterResume, which defaults to
 * afterCompletion. Exceptions from completion handlers go to the context's coroutine exception
 * handler.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException

abstract class AbstractCoroutine<in T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : TreeNode(active), Continuation<T>, CoroutineScope {
    final override val context: CoroutineContext

    init {
        // The parent job is linked before context is built, so cancelling the parent reaches this
        // coroutine.
        if (initParentJob) initParentJob(parentContext[Job])
        context = parentContext + this
    }

    override val coroutineContext: CoroutineContext get() = context

    override val isActive: Boolean get() = super.isActive

    override fun cancellationExceptionMessage(): String =
        "${this::class.java.simpleName} was cancelled"

    final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(result.toState(null))
        if (state === COMPLETING_WAITING_CHILDREN) return
        afterResume(state)
    }

    open fun afterResume(state: Any?): Unit = afterCompletion(state)

    final override fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    override fun nameString(): String = super.nameString()

    final override fun onCompletionInternal(state: Any?) {
        // the cancellation hook has no body here, so the state is only read
        if (state is CancellableCore) {
            state.cause
            state.handled
        }
    }
}
