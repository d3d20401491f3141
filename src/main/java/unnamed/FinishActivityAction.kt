package unnamed

import android.app.Activity

/**
 * A close button: finishes its screen.
 */
class FinishActivityAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
