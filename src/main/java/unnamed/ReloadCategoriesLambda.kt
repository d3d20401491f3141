package unnamed

import android.app.Activity
import com.belvolin.money.save.keep.moneysaver.db.model.RecordType
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerActivity
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordViewModel

/**
 * The record editor's "all" category cell: kind 1 opens the category manager on the record's type
 * (the grid reloads through the category events when the user changes them); kind 0 reloads the
 * categories at once.
 */
class ReloadCategoriesLambda(private val viewModel: RecordViewModel, private val kind: Int) : Action<Activity> {
    override fun run(target: Activity) {
        if (kind == 1) {
            CategoryManagerActivity.start(target, if (viewModel.recordType == RecordType.EXPENSE) 0 else 1)
        } else {
            viewModel.reloadCategories()
        }
    }
}
