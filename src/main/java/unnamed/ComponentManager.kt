package unnamed

import android.app.Activity
import dagger.hilt.android.internal.managers.ActivityComponentManager

/**
 * The activity's component manager (Hilt's ActivityComponentManager) with the holder of the
 * creation extras the activity passes on in onCreate.
 */
class ComponentManager(activity: Activity) : ActivityComponentManager(activity) {
    private val savedStateHolder = SavedStateHolder()

    fun getSavedStateHolder(): SavedStateHolder = savedStateHolder
}
