/*
 * Opens the budget screen from the account fragment when invoked; if the fragment currently has no
 * context, nothing happens.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetActivity

class AccountBudgetAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let { BudgetActivity.start(it) }
    }
}
