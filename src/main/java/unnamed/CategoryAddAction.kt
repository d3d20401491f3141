package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerActivity

/**
 * The manager's "add category" button: asks the view model to open the editor for a new category
 * of the type on screen (see CategoryManagerLambda).
 */
class CategoryAddAction(val activity: CategoryManagerActivity) : () -> Unit {
    override fun invoke() {
        CategoryManagerLambda(activity).invoke()
    }
}
