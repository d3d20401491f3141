package unnamed

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.ui.savings.SavingsPlanViewModel

/**
 * Background run of one automatic savings mode for a view model: kind 2 applies the income-ratio
 * plans, kind 1 the balance-ratio plans. When a plan received money, the view model reloads its
 * plan list.
 */
class SavingsPlanRunnable(private val viewModel: SavingsPlanViewModel, private val kind: Int) : Runnable {
    // One run at a time: two overlapping runs (onCreate and onResume both start one) would both
    // see the elapsed cycle and book the same contribution twice.
    override fun run() = synchronized(SavingsPlanRunnable::class.java) {
        val dao = JQDatabase.getInstance().savingsPlanDao()
        val now = System.currentTimeMillis()
        val changed = when (kind) {
            2 -> SavingsPlanViewModel.applyIncomeRatioSavings(dao, now)
            else -> SavingsPlanViewModel.applyBalanceRatioSavings(dao, now)
        }
        if (changed) {
            viewModel.reloadPlans()
        }
    }
}
