/*
 * Coroutine dispatcher that runs blocks on a given Executor and, when the executor rejects a task,
 * cancels the coroutine's context and runs the block on Dispatchers.Default. Equality and hashing
 * use the executor's identity, so two dispatchers around the same executor are equal.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor

class ExecutorDispatcher(val executor: Executor) : CoroutineDispatcher(), Delay {

    // Attempt to enable `removeOnCancelPolicy` if `executor` is `ScheduledThreadPoolExecutor`
    init {
        // For a ScheduledThreadPoolExecutor, the removeOnCancelPolicy method is invoked
        // reflectively with true; a null method skips the call and any exception thrown by it is
        // swallowed.
        val cancelPolicyMethod = ExecutorReflection.removeOnCancelPolicyMethod
        try {
            (executor as? ScheduledThreadPoolExecutor)
                    ?.let {
                        cancelPolicyMethod?.invoke(it, true)
                    }
        } catch (_: Throwable) {
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            // Cancel the context's job and hand the task to Dispatchers.Default
            CancellationException("The task was rejected").let { cancellation ->
                cancellation.initCause(e)
                context.cancel(cancellation)
            }
            // The rejected block is still dispatched elsewhere, so it runs and can see the
            // cancellation instead of being dropped.
            Dispatchers.Default.dispatch(context, block)
        }
    }

    /**
     * Only an ExecutorService is shut down; any other Executor is left running.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun equals(other: Any?): Boolean {
        return (other is ExecutorDispatcher) && other.executor === executor
    }

    override fun hashCode(): Int = System.identityHashCode(executor)

    override fun toString(): String = executor.toString()
}
