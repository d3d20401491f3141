/*
 * When run, passes an ActivityLauncher built from the activity's view model and 0 to its
 * launchEvent.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerActivity

class CategoryManagerLambda(val activity: CategoryManagerActivity) : () -> Unit {

    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.launchEvent.execute(ActivityLauncher(viewModel, 0))
    }

}
