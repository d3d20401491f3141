package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity

/**
 * Work the chart view model hands to its screen, run on the main thread with the activity.
 */
interface ChartCallback {
    fun run(activity: ChartActivity)
}
