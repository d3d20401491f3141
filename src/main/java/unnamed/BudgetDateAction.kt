package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetActivity

/**
 * A tap on the month of the budget screen opens the month picker.
 */
class BudgetDateAction(private val activity: BudgetActivity) : () -> Unit {
    override fun invoke() {
        activity.datePicker.show()
    }
}
