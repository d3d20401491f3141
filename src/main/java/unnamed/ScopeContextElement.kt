/*
 * Coroutine context element, found under its companion Key, that holds a mutable isRunning flag
 * starting at false.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ScopeContextElement : AbstractCoroutineContextElement(Key) {
  var isRunning = false
  
  companion object Key : CoroutineContext.Key<ScopeContextElement>
}
