package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsActivity

/**
 * Observes the analytics screen: kind 0 takes the streaks for the streak chart, 1 the purchase state,
 * which hides the VIP banner once bought.
 */
class AnalyticsObserver(private val activity: AnalyticsActivity, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (value as List<DateRange2>?)?.let { activity.mDataBinding.streakChart.setStreaks(it) }
            else -> activity.mDataBinding.flVip.visibility = if (value == true) View.GONE else View.VISIBLE
        }
    }
}
