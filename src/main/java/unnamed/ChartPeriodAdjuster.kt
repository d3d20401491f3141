/*
 * Reads the view model's range mode, moves startTime and endTime back to the previous week, month
 * or year, then updates rangeText and reloads through refreshData. Months go through TimeUtils.
 * Years rebuild both ends from the current ones. Weeks take the end from the new start. Any other
 * mode, null included, leaves the times as they are but still refreshes the text and the data.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity
import com.belvolin.money.save.keep.moneysaver.ui.chart.data.DateRangeMode
import java.util.Calendar

/**
 * Moves the chart's date range back by one period of the current mode, the mirror of ChartRangeAction.
 */
class ChartPeriodAdjuster(private val activity: ChartActivity) : () -> Unit {
    override fun invoke() {
        val model = activity.viewModel
        when (model.rangeMode.value) {
            DateRangeMode.MONTH -> {
                model.startTime = TimeUtils.previousMonthStart(model.startTime)
                model.endTime = TimeUtils.previousMonthEnd(model.endTime)
            }
            DateRangeMode.YEAR -> {
                // Calendar.getInstance uses the default time zone, so the boundaries are local
                // times; a start in 2024 becomes 1 January 2023, 00:00:00.000.
                val start = Calendar.getInstance()
                start.timeInMillis = model.startTime
                start.set(Calendar.YEAR, start.get(Calendar.YEAR) - 1)
                start.set(Calendar.MONTH, 0)
                start.set(Calendar.DAY_OF_MONTH, 1)
                start.set(Calendar.HOUR_OF_DAY, 0)
                start.set(Calendar.MINUTE, 0)
                model.startTime = CalendarHelper.setFieldsAndGetTime(start, Calendar.SECOND, 0, Calendar.MILLISECOND, 0)
                val end = Calendar.getInstance()
                end.timeInMillis = model.endTime
                // The end steps back a year with add and is then pinned to 31 December
                // 23:59:59.999 of that year.
                end.add(Calendar.YEAR, -1)
                end.set(Calendar.MONTH, 11)
                end.set(Calendar.DAY_OF_MONTH, 31)
                end.set(Calendar.HOUR_OF_DAY, 23)
                end.set(Calendar.MINUTE, 59)
                model.endTime = CalendarHelper.setFieldsAndGetTime(end, Calendar.SECOND, 59, Calendar.MILLISECOND, 999)
            }
            DateRangeMode.WEEK -> {
                model.startTime = TimeUtils.previousWeekStart(model.startTime)
                val end = Calendar.getInstance()
                // The end comes from the new start rather than the old end, so the range spans
                // start plus six days, ending at 23:59:59.999.
                end.timeInMillis = model.startTime
                end.add(Calendar.DAY_OF_WEEK, 6)
                end.set(Calendar.HOUR_OF_DAY, 23)
                end.set(Calendar.MINUTE, 59)
                model.endTime = CalendarHelper.setFieldsAndGetTime(end, Calendar.SECOND, 59, Calendar.MILLISECOND, 999)
            }
            else -> {
            }
        }
        // rangeText is updated before refreshData so the title matches the range being loaded.
        model.rangeText.value = model.formatRange(model.startTime, model.endTime)
        model.refreshData()
    }
}
