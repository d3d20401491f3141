/*
 * A no-argument callback that finishes the given activity when invoked.
 */
package unnamed

import android.app.Activity

class FinishLambda(val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }

}
