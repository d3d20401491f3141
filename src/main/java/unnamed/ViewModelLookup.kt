package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Looks view models up in an owner's store, creating them with the given factory when missing.
 */
object ViewModelLookup {
    @JvmStatic
    fun of(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(owner, factory)
}
