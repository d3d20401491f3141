/*
 * Lets a lifecycle coroutine scope observe its Lifecycle. If the lifecycle is already DESTROYED,
 * the only state below INITIALIZED, it instead cancels the given scope's coroutine context at
 * once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

fun registerLifecycleCoroutine(
  coroutineScope: CoroutineScope,
  scope: LifecycleCoroutineScopeImpl,
) {
  if (scope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
    scope.lifecycle.addObserver(scope)
  } else {
    coroutineScope.coroutineContext.cancel()
  }
}
