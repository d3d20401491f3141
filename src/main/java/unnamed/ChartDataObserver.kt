package unnamed

import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity
import com.belvolin.money.save.keep.moneysaver.ui.chart.data.DateRangeMode

/**
 * Observes the statistics screen's data. kind 0 takes the range mode, 1 the day series, 2 the
 * category totals, 3 the title text and 4 the purchase state.
 */
class ChartDataObserver(private val activity: ChartActivity, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val binding = activity.mDataBinding
        when (kind) {
            0 -> {
                binding.tvDateMode.setText(
                    when (value as DateRangeMode?) {
                        DateRangeMode.WEEK -> R.string.mode_week
                        DateRangeMode.YEAR -> R.string.mode_year
                        else -> R.string.mode_month
                    }
                )
            }
            1 -> {
                // null only clears the data before a reload.
                (value as List<DailyData>?)?.let { activity.showDayList(it) }
            }
            2 -> {
                (value as List<CategoryStat>?)?.let { activity.showCategoryList(it) }
            }
            3 -> {
                val text = value as String?
                if (!text.isNullOrEmpty()) {
                    binding.dateText.text = text
                }
            }
            else -> {
                // The desk view of the statistics is a VIP feature: its icon shows as selected once bought.
                binding.ivDesk.isSelected = value as Boolean? ?: false
            }
        }
    }
}
