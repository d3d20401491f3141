package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The function returns the first thread context element in the context. */
object FindElementFunction : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    /**
     * Keeps the first element found and ignores any later ones.
     */
    override fun invoke(it: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? =
        it ?: (element as? ThreadContextElement<*>)
}
