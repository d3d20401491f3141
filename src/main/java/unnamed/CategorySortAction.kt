/*
 * Opens the category sort screen for the given category type, using a shared-element scene
 * transition named "sharedRoot" from the category list when that view is bound. Without the view
 * it starts the screen with no transition.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerActivity
import com.belvolin.money.save.keep.moneysaver.ui.category.CategorySortActivity

class CategorySortAction(private val activity: CategoryManagerActivity, private val categoryType: Int) : () -> Unit {
    override fun invoke() {
        val views = activity.mDataBinding.categoryList
        val intent = Intent(activity, CategorySortActivity::class.java)
        intent.putExtra("extra_category_type", categoryType)
        if (views != null) {
            val options = SceneTransitionHelper.makeSceneTransition(
                activity, views, "sharedRoot"
            )
            activity.startActivity(intent, options.toBundle())
        } else {
            activity.startActivity(intent)
        }
    }
}
