/*
 * Resumes a dispatched task's continuation with the task's outcome wrapped as a Result. In
 * dispatch mode, the continuation's thread context is installed around the resume and restored
 * afterwards.
 */
package unnamed

import kotlin.Result

/**
 * True only for mode values 1 and 2; for example, 0 gives false.
 */
val Int.isCancellableMode: Boolean
    get() = this == 1 || this == 2

fun <T> DispatchedTask<T>.resumeDispatched(
    continuation: Continuation<T>,
    useDispatch: Boolean
) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = exception?.let { Result.failure(it) }
        ?: Result.success(getSuccessfulResult(state))
    if (useDispatch) {
        val dc = continuation as DispatchedContinuation<T>
        val ctx = dc.continuation.context
        // The restore sits in finally so it also runs if resumeWith throws, but only when no
        // handle was made or the handle's check passes.
        val oldValue = updateThreadContext(ctx, dc.countOrElement)
        val handle = if (oldValue !== NO_THREAD_ELEMENTS) tq.c(
            dc.continuation,
            ctx,
            oldValue
        ) else null
        try {
            dc.continuation.resumeWith(result)
        } finally {
            if (handle == null || handle.P()) {
                restoreThreadContext(ctx, oldValue)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}
