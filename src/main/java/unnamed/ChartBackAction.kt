/*
 * Invoking it finishes the statistics activity it was built with.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity

/**
 * Closes the statistics screen.
 */
class ChartBackAction(private val activity: ChartActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
