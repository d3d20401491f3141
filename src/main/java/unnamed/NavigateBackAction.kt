package unnamed

import android.app.Activity

/**
 * A back arrow: closes its screen.
 */
class NavigateBackAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
