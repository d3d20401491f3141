/*
 * A LifecycleProvider that also exposes a StateRegistry for saved state.
 */
package unnamed

interface SavedStateOwner : LifecycleProvider {
    val savedStateRegistry: StateRegistry
}
