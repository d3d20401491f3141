/*
 * Advances the chart window held by the ChartActivity's view model by one month, one year or one
 * week, depending on the model's current range mode. The new start and end times are written back
 * to the model. The range label is then rebuilt from those times and the data is refreshed, so
 * both the label and the data follow the updated bounds.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity
import com.belvolin.money.save.keep.moneysaver.ui.chart.RangeMode
import java.util.Calendar

class ChartRangeAction(private val activity: ChartActivity) : () -> Unit {
    override fun invoke() {
        // Moves the chart's date range forward by one period of the current mode
        val model = activity.viewModel
        // Any mode other than these three leaves both times unchanged, but the label is still
        // reformatted and the data still refreshed.
        when (model.rangeMode.value) {
            RangeMode.MONTH -> {
                model.startTime = TimeUtils.nextMonthStart(model.startTime)
                model.endTime = TimeUtils.nextMonthEnd(model.endTime)
            }
            RangeMode.YEAR -> {
                // The start moves to midnight on the first of January of the following year, so a
                // start anywhere in year Y becomes the first millisecond of Y+1.
                val start = Calendar.getInstance()
                start.timeInMillis = model.startTime
                start.set(Calendar.YEAR, start.get(Calendar.YEAR) + 1)
                start.set(Calendar.MONTH, 0)
                start.set(Calendar.DAY_OF_MONTH, 1)
                start.set(Calendar.HOUR_OF_DAY, 0)
                start.set(Calendar.MINUTE, 0)
                model.startTime = CalendarHelper.setFieldsAndGetTime(start, Calendar.SECOND, 0, Calendar.MILLISECOND, 0)
                val end = Calendar.getInstance()
                end.timeInMillis = model.endTime
                // The end gains one year and is then pinned to December 31 at 23:59:59.999, so the
                // window covers a whole calendar year.
                end.add(Calendar.YEAR, 1)
                end.set(Calendar.MONTH, 11)
                end.set(Calendar.DAY_OF_MONTH, 31)
                end.set(Calendar.HOUR_OF_DAY, 23)
                end.set(Calendar.MINUTE, 59)
                model.endTime = CalendarHelper.setFieldsAndGetTime(end, Calendar.SECOND, 59, Calendar.MILLISECOND, 999)
            }
            RangeMode.WEEK -> {
                model.startTime = TimeUtils.nextWeekStart(model.startTime)
                val end = Calendar.getInstance()
                // The end is set to six days after the week start that follows the old end, then
                // moved to the last millisecond of that day.
                end.timeInMillis = TimeUtils.nextWeekStart(model.endTime)
                end.add(Calendar.DAY_OF_WEEK, 6)
                end.set(Calendar.HOUR_OF_DAY, 23)
                end.set(Calendar.MINUTE, 59)
                model.endTime = CalendarHelper.setFieldsAndGetTime(end, Calendar.SECOND, 59, Calendar.MILLISECOND, 999)
            }
            else -> {
            }
        }
        // This runs after both times are written, so the label shows the new range before
        // refreshData reloads the data.
        model.rangeText.value = model.formatRange(model.startTime, model.endTime)
        model.refreshData()
    }
}
