/*
 * A fold step that counts ThreadContextElements, leaving state unchanged for other elements.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object CountElementsFunction : Function2<Any?, CoroutineContext.Element, Any?> {
    override operator fun invoke(state: Any?, element: CoroutineContext.Element): Any? {
        var tickets = state
        if (element is ThreadContextElement<*>) {
            // A non-Int state, meaning a lone element already found, counts as 1; from 0, the
            // first element yields itself, the second yields 2 and the third yields 3.
            val count = state as? Int ?: 1
            tickets = if (count == 0) element else count + 1
        }
        return tickets
    }
}
