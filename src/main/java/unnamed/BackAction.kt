package unnamed

import android.app.Activity

/**
 * A screen's back arrow: closes the screen.
 */
class BackAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
