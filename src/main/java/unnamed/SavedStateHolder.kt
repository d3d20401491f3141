package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds the creation extras an activity's retained component reads its SavedStateHandle from.
 * It is invalid until the activity has handed it the extras of its first onCreate.
 */
class SavedStateHolder {
    var extras: CreationExtras? = null

    fun isInvalid(): Boolean = extras == null
}
