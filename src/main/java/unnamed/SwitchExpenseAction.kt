package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity

/**
 * Switches the statistics to expenses: selects the expense tab and reloads the range.
 */
class SwitchExpenseAction(private val activity: ChartActivity) : () -> Unit {
    override fun invoke() {
        if (activity.mDataBinding.tvSwitchExpense.isSelected) return
        activity.mDataBinding.tvSwitchExpense.isSelected = true
        activity.mDataBinding.tvSwitchIncome.isSelected = false
        val model = activity.viewModel
        model.loadFromCache.value = true
        model.refreshData()
    }
}
