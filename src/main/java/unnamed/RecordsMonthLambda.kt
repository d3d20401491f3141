/*
 * Selects the current-month tab on the records screen, clears the other two range tabs, and
 * applies this month's time range to the view model.
 */
package unnamed

import android.widget.TextView
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity
import java.util.Calendar

/**
 * 本月
 */
class RecordsMonthLambda(val from: RecordsActivity) : () -> Unit {

    override fun invoke() {
        from.mDataBinding.tabCurrentMonth.let {
            // An already selected tab returns early, so repeated taps don't reload the same range.
            if (it.isSelected) {
                return
            }
            it.isSelected = true
            (from.mDataBinding.tabOtherRange as TextView).isSelected = false
            (from.mDataBinding.tabCustomRange as TextView).isSelected = false
            val calendar = Calendar.getInstance()
            val monthCalendar = Calendar.getInstance()
            // Calendar.MONTH counts from 0, so the +1 turns March (2) into 3.
            val dateZone = getMonthTimeRange(calendar.get(Calendar.YEAR), monthCalendar.get(Calendar.MONTH) + 1)
            from.viewModel.applyDateRange(dateZone.first, dateZone.second)
        }
    }
}
