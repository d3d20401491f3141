/*
 * Updates and restores the thread-local state of a coroutine context's ThreadContextElements, and
 * the token from updateThreadContext must be passed to restoreThreadContext on the same context.
 * The token is NO_THREAD_ELEMENTS for none, the single element's saved value for one, or a
 * CombineState holding every element and value for several.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val NO_THREAD_ELEMENTS = MarkerSymbol("NO_THREAD_ELEMENTS", 0)
val countAll: (Any?, CoroutineContext.Element) -> Any? = CountElementsFunction

val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = FindElementFunction

val copyState: (CombineState, CoroutineContext.Element) -> CombineState = CopyStateFunction

@Suppress("UNCHECKED_CAST")
public fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // Folding with countAll yields 0, the lone element, or a count of at least 2, and a non-null
    // oldState is used in place of that result.
    val state = oldState ?: fold(0, countAll)!!
    return if (state === 0) NO_THREAD_ELEMENTS
    else if (state is Int) fold(CombineState(this, state), copyState)
    else (state as ThreadContextElement<Any?>).updateThreadContext(this)
}

@Suppress("UNCHECKED_CAST")
public fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is CombineState) {
        // restore in reverse order of the updates
        for (index in oldState.elements.indices.reversed()) {
            oldState.elements[index]!!.restoreThreadContext(this, oldState.values[index])
        }
        return
    }
    // With one element the token is its raw saved value, so the element is found again by folding
    // with findOne.
    val element = fold(null, findOne)
    (element as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
}
