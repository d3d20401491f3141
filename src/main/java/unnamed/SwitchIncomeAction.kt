package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity

/**
 * Switches the statistics to income: selects the income tab and reloads the range.
 */
class SwitchIncomeAction(private val activity: ChartActivity) : () -> Unit {
    override fun invoke() {
        if (activity.mDataBinding.tvSwitchIncome.isSelected) return
        activity.mDataBinding.tvSwitchIncome.isSelected = true
        activity.mDataBinding.tvSwitchExpense.isSelected = false
        val model = activity.viewModel
        model.loadFromCache.value = false
        model.refreshData()
    }
}
