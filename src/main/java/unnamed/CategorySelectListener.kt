/*
 * Handles a category pick from the pager by marking each category in the owning dialog as selected
 * only if its unique name matches the picked one, then remembering the pick.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.CategoryPagerAdapter
import kotlin.jvm.internal.Ref

/**
 * Listener for category selection
 */
class CategorySelectListener(
    private val owner: BudgetInputDialog,
    private val category: Ref.ObjectRef<AccountItemState>
) : CategoryPagerAdapter.OnCategorySelectListener {
    override fun onCategorySelected(element: AccountItemState) {
        owner.categories.forEach {
            it.selected = it.category.getUniqueName() == element.category.getUniqueName()
        }
        // Writing into the shared Ref cell makes the pick visible to any code holding the same
        // Ref.
        category.element = element
    }
}
