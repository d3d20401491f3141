package unnamed

import android.view.View
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetActivity
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

/**
 * The month picked on the budget screen (kind 5) becomes the month shown: the header text changes and
 * the budgets of that month load.
 */
class TimeSelectListener(private val activity: BudgetActivity, private val kind: Int) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) {
        activity.viewModel.selectedTime = date.time
        activity.mDataBinding.tvYMDate.text = DateUtils2.formatDate(activity, date.time)
        activity.viewModel.loadBudgets()
    }
}
