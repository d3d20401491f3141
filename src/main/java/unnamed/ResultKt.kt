package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T> wrapResult(state: Any?, continuation: Continuation<T>): Result<T> =
    if (state is CancellableCore) Result.failure(state.cause) else Result.success(state as T)

/**
 * Turns this result into a completion state: a failure becomes [CancellableCore],
 * a success is wrapped together with [onCancellation] when one is given.
 */
fun <T> Result<T>.attachOnCancel(onCancellation: ((Throwable) -> Unit)?): Any? {
    val exceptionOrNull = exceptionOrNull()
    // A failure always wins, even when an onCancellation handler is given.
    return exceptionOrNull?.let { CancellableCore(it) }
        ?: onCancellation?.let { CompletedWithHandler(getOrNull(), it) }
        ?: getOrNull()
}
