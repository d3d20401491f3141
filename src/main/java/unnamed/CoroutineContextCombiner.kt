/*
 * Merges one coroutine context element into an accumulated context and replaces any existing
 * element that has the same key. The new element goes at the end, except that a continuation
 * interceptor already present is moved so it stays last. For example, if the accumulated context
 * holds A and interceptor I, adding B gives ((A, B), I).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object CoroutineContextCombiner : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Removing the element's key first drops any earlier element with the same key. If nothing
        // else is left, the element alone is the result.
        val removed = acc.minusKey(element.key)
        return if (removed === EmptyCoroutineContext) element else {
            // makes sure interceptor is always last in the context (and thus is fast to get when present)
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) CombinedContext(removed, element) else {
                val left = removed.minusKey(ContinuationInterceptor)
                if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                    CombinedContext(CombinedContext(left, element), interceptor)
            }
        }
    }
}
