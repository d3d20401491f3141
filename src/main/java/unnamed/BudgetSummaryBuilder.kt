/*
 * Builds the list the budget screen shows from the stored budgets and the recorded spending, and
 * publishes it through the view model's budgetList. Category budgets are matched to category
 * groups by unique name to find what has been spent. A type 3 item and then a type 1 monthly
 * summary are inserted at the front, so the final order is summary, type 3 item, then the category
 * items.
 */
package unnamed

import android.util.Pair
import com.belvolin.money.save.keep.moneysaver.db.model.BudgetModel
import com.belvolin.money.save.keep.moneysaver.db.model.RecordCategoryGroup
import com.belvolin.money.save.keep.moneysaver.db.model.RecordGroup
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetViewModel
import java.util.Calendar

class BudgetSummaryBuilder(
    private val viewModel: BudgetViewModel,
    private val categoryGroups: List<RecordCategoryGroup>,
    private val recordGroups: List<RecordGroup>
) : Function1<Any?, Unit> {
    override fun invoke(budgets: Any?) {
        val list: MutableList<BudgetItem2> = ArrayList()
        // Cleared first so a monthly budget from an earlier call does not carry over; if several
        // monthly budgets arrive, the last one wins.
        viewModel.budgetModel = null
        if (budgets != null) {
            for (budget in budgets as List<BudgetModel>) {
                if ("monthly" == budget.type) {
                    viewModel.budgetModel = budget
                    continue
                }
                // Category budgets with a zero or negative amount get no item.
                if ("category" == budget.type && budget.amount > 0) {
                    val item = BudgetItem2()
                    item.type = 2
                    val summary = AmountSummary()
                    summary.amount = budget.amount
                    var balance = 0.0
                    val group = categoryGroups.find { it.getUniqueName() == budget.categoryUniqueName }
                    if (group != null) {
                        balance = group.amount
                    }
                    summary.balance = balance
                    // Remaining allowance, for example amount 500 with 320 spent gives 180, or a
                    // negative number once the budget is exceeded.
                    summary.limit = budget.amount - summary.balance
                    // The category's unique name, icon, name and English name are carried in the
                    // title, note, subtitle and currency fields.
                    summary.title = budget.categoryUniqueName
                    summary.note = budget.category_icon
                    summary.subtitle = budget.category_name
                    summary.currency = budget.category_name_en
                    item.payload = summary
                    list.add(item)
                }
            }
        }
        run {
            val item = BudgetItem2()
            item.type = 3
            list.add(0, item)
        }
        run {
            val item = BudgetItem2()
            val view = viewModel
            val recordGroupList = recordGroups
            val calendar = Calendar.getInstance()
            val day = calendar[Calendar.DAY_OF_MONTH]
            val maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Days after today in this month, for example day 10 of a 31-day month leaves 21.
            val remainDays = maxDayOfMonth - day
            val pair = Pair.create(day, remainDays)
            val passDays = pair.first
            val leftDays = pair.second
            item.type = 1

            val summary = RectBounds()
            // x is the monthly budget (0 when none is set), width is the amount of the first
            // record group, and y is what is left.
            summary.x = view.budgetModel?.amount ?: 0.0
            if (recordGroupList.isNotEmpty()) {
                summary.width = recordGroupList[0].amount
                summary.y = summary.x - summary.width
                // rotation spreads the remainder over the days left, and height averages spending
                // over the days passed: with x 3000, width 1000, day 10 of 31, y is 2000, rotation
                // about 95.24 and height 100. On the last day of the month rotation equals y.
                summary.rotation =
                    if (leftDays > 0) (summary.y / leftDays) else summary.y
                summary.height =
                    if (passDays > 0) (summary.width / passDays) else summary.width
            } else {
                // With no record groups nothing counts as spent, so the whole budget remains and
                // height is not set.
                summary.y = summary.x
                summary.rotation =
                    if (leftDays > 0) (summary.y / leftDays) else summary.y
            }
            item.payload = summary
            list.add(0, item)
        }
        viewModel.budgetList.setValue(list)
    }
}
