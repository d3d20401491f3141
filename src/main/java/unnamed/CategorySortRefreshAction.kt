/*
 * A no-argument callback that asks the category sort screen's view model to refresh.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.category.CategorySortActivity

internal class CategorySortRefreshAction(
    private val activity: CategorySortActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refresh()
    }
}
