/*
 * A fold step that, for each ThreadContextElement in a context, stores the element and the value
 * returned by its updateThreadContext in slot state.index, then advances the index; other elements
 * pass through untouched.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object CopyStateFunction : Function2<CombineState, CoroutineContext.Element, CombineState> {
    override fun invoke(state: CombineState, element: CoroutineContext.Element): CombineState {
        with(element) {
            if (this is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val threadElement = this as ThreadContextElement<Any?>
                // restoreThreadContext later hands this saved value back to the same element from
                // the matching slot.
                state.values[state.index] = threadElement.updateThreadContext(state.context)
                state.elements[state.index++] = threadElement
            }
        }
        return state
    }
}
