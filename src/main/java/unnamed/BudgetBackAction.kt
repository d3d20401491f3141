/*
 * A no-argument callback that hands control to BudgetActivity's back-press handling.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetActivity

class BudgetBackAction constructor(
    val activity: BudgetActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.onBackPressed()
    }
}
