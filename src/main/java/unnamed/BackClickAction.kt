package unnamed

import android.app.Activity

/**
 * A back arrow: goes back as the system back key does.
 */
class BackClickAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
    }
}
