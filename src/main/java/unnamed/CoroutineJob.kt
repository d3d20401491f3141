/*
 * Job contract stored in an ExecutionContext under the Key companion. It covers activity state,
 * cancellation, attaching children, completion handlers and start.
 */
package unnamed

import java.util.concurrent.CancellationException

interface CoroutineJob : ExecutionContext.Element {

    public companion object Key : ExecutionContext.Key<CoroutineJob>

    val isActive: Boolean

    public fun getCancellationException(): CancellationException

    fun attachChild(child: ChildJob): CancellableJob

    /**
     * The defaults are onCancelling = false and invokeImmediately = true; the handler receives the
     * cause, which may be null.
     */
    fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (cancellationCause: Throwable?) -> Unit
    ): Refreshable

    val parent: CoroutineJob?

    fun cancelJob(cause: CancellationException?)

    fun start(): Boolean
}
