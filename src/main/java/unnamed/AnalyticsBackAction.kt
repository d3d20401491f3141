/*
 * A no-argument function object that finishes the analytics activity it was built with.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsActivity

/**
 * Closes the analytics screen.
 */
class AnalyticsBackAction(private val activity: AnalyticsActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
