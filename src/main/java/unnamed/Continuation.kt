/*
 * Resumable callback that takes an untyped result within its coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface Continuation<in T> {
    public val context: CoroutineContext

    public fun resumeWith(result: Any?)
}
