/*
 * Chart action that switches the view model's date range mode, recomputes start and end times
 * around the current date, posts a label for the new range and asks the model to reload.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity
import com.belvolin.money.save.keep.moneysaver.ui.chart.data.DateRangeMode
import java.util.Calendar

class ChartRangeToggleAction(private val activity: ChartActivity) : () -> Unit {
    // Cycles the chart range: month -> week -> year -> month
    override fun invoke() {
        val model = activity.getChartViewModel()
        // A mode outside the three handled ones, including a null value, reaches the empty else
        // branch and changes nothing.
        when (model.dateRangeMode.getValue()) {
            DateRangeMode.MONTH -> {
                model.dateRangeMode.setValue(DateRangeMode.WEEK)
                // The bounds are stored on the model before the label is formatted from them and
                // before refreshData is called; the week bounds come from MD5Utils helpers with no
                // arguments.
                model.startTime = MD5Utils.getWeekStart()
                model.endTime = MD5Utils.getWeekEnd()
                model.dateRangeLabel.postValue(model.formatDateRange(model.startTime, model.endTime))
                model.refreshData()
            }
            DateRangeMode.YEAR -> {
                model.dateRangeMode.setValue(DateRangeMode.MONTH)
                val yearCalendar = Calendar.getInstance()
                val monthCalendar = Calendar.getInstance()
                // getMonthRange is given a 1-based month, so Calendar's 0-based MONTH gets one
                // added: in March MONTH is 2 and 3 is passed, with the current year from the other
                // calendar.
                val range = MD5Utils.getMonthRange(
                    yearCalendar.get(Calendar.YEAR),
                    monthCalendar.get(Calendar.MONTH) + 1
                )
                // The pair's parts are cast to Long, so a range whose parts are not Long would
                // throw ClassCastException here.
                model.startTime = range.first as Long
                model.endTime = range.second as Long
                model.dateRangeLabel.postValue(model.formatDateRange(model.startTime, model.endTime))
                model.refreshData()
            }
            DateRangeMode.WEEK -> {
                model.dateRangeMode.setValue(DateRangeMode.YEAR)
                // Going from week to year uses the whole current calendar year as the range.
                val range = MD5Utils.getYearRange(Calendar.getInstance().get(Calendar.YEAR))
                model.startTime = range.first as Long
                model.endTime = range.second as Long
                model.dateRangeLabel.postValue(model.formatDateRange(model.startTime, model.endTime))
                model.refreshData()
            }
            else -> {
            }
        }
    }
}
