package unnamed

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityOptionsCompat

/**
 * Options that animate one view of this screen into the view of the next screen that carries the
 * same transition name.
 */
object SceneTransitionHelper {
    @JvmStatic
    fun makeSceneTransition(activity: Activity, sharedView: View, sharedName: String): ActivityOptionsCompat =
        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, sharedName)
}
