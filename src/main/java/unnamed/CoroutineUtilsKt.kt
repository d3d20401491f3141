/*
 * Starts a suspend block with a receiver as a new coroutine and sends any start-up failure to its
 * completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Resumes completion with e as a failure and then rethrows e, so the function never returns
 * normally.
 */
fun resumeWithException(completion: Continuation<*>, e: Throwable): Nothing {
    completion.resumeWith(Result.failure(e))
    throw e
}

fun <R, T> spawn(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        // Creates the coroutine unintercepted, wraps it with the context's interceptor, then
        // resumes it with Unit to run its first step.
        block.createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}
