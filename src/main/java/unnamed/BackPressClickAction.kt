/*
 * Click handler that makes the given CategorySortActivity act as if back was pressed.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.category.CategorySortActivity

class BackPressClickAction(val activity: CategorySortActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
