/*
 * Supplies the SavedStateHandles' state to the registry under one key. restoreState takes the
 * previously saved bundle from the registry once and forces the lazy providers map. saveState
 * merges that bundle with each provider's current non-empty state, then clears restored so that a
 * later restoreState reads again.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateHandlesHolder(
  val registry: SavedStateRegistry,
  viewModelStoreOwner: ViewModelStoreOwner,
) : SavedStateRegistry.SavedStateProvider {

  val providers by LazyFactory.createLazy(SavedStateInitializer(viewModelStoreOwner))

  var restoredState: Bundle? = null
  var restored = false

  override fun saveState(): Bundle {
    val result = Bundle()
    restoredState?.let {
      result.putAll(it)
    }
    providers.items.forEach { (key, provider) ->
      val savedState = provider.savedStateProvider.saveState()
      if (savedState != Bundle.EMPTY) {
        result.putBundle(key, savedState)
      }
    }
    this.restored = false
    return result
  }

  fun restoreState() {
    if (restored) {
      return
    }
    // consumeRestoredStateForKey hands the bundle out only once, which is why the restored guard
    // exists.
    restoredState = registry.consumeRestoredStateForKey(SAVED_STATE_KEY)
    restored = true
    providers
  }

  class SavedStateInitializer(val owner: ViewModelStoreOwner) :
    () -> ItemMapHolder {
    override fun invoke(): ItemMapHolder {
      return itemMapHolderOf(owner)
    }
  }

  companion object {
    const val SAVED_STATE_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider"
  }
}
