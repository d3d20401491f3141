package unnamed

import android.app.Activity

/**
 * One delivery of an [ActivityConsumer] to the screen that observes it. It runs at most once, so a
 * screen that re-subscribes (after a rotation) does not repeat it.
 */
class ActivityEvent(val action: ActivityConsumer) {
    var handled = false
        private set

    fun handle(activity: Activity) {
        if (handled) return
        handled = true
        action.accept(activity)
    }
}
