package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerActivity

/**
 * The account tab's categories row: opens the category manager on the expense categories.
 */
class CategoryClickAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        CategoryManagerActivity.start(context, CategoryManagerActivity.DEFAULT_TYPE)
    }
}
