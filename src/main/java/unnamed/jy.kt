/*
 * Runs a dispatched continuation as a task. run installs the context value for the delegate's
 * countOrElement, takes the state from g, and resumes the continuation with one of three results:
 * the exception from d, the job's cancellation cause, or the value cast by e. Failures in that
 * machinery, or in completing the task context, are combined in f.
 */
package unnamed

import kotlinx.coroutines.CoroutinesInternalError

abstract class jy<T>(
    @JvmField var c: Int
) : mm1() {

    abstract fun c(): lq<T>

    abstract fun g(): Any?

    open fun b(state: Any?, cause: Throwable?) {}

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    open fun <R> e(state: Any?): R =
        state as R

    open fun d(state: Any?): Throwable? =
        (state as? ko)?.a


    fun f(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        // When both are present, the finally failure is attached as suppressed to the first, and
        // the first becomes the cause.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        yq.a(c().context, reason)
    }

    override fun run() {
        val taskContext = this.b_3
        var fatalException: Throwable? = null
        try {
            val delegate = c() as hy<T>
            val continuation = delegate.e
            val countOrElement = delegate.g
            val context = continuation.context
            val oldValue = nn1.b(context, countOrElement)
            val undispatchedCompletion = if (oldValue !== nn1.a_4) tq.c(continuation, context, oldValue) else null
            try {
                val state = g() // NOTE: Must take state in any case, even if cancelled
                val exception = d(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val job = if (exception == null && ky.a(c)) continuation.context[fk0.b.a] else null
                // The job is read only when the state carries no exception and ky.a(c) holds. If
                // its b() is false, b receives the cause and the continuation fails with it.
                if (job != null && !job.b()) {
                    val cause = job.T()
                    b(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) continuation.resumeWith(Result.failure(exception))
                    else continuation.resumeWith(Result.success(e<T>(state)))
                }
            } finally {
                // The old context value is restored unless an undispatched completion exists and
                // its P() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.P()) {
                    nn1.a(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // runCatching keeps a failure while completing the task context from hiding the
            // earlier fatal exception; f receives both.
            val result = runCatching { taskContext.a() }
            f(fatalException, result.exceptionOrNull())
        }
    }
}
