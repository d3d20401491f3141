package unnamed

import android.content.DialogInterface
import android.util.Pair
import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetActivity

/**
 * Asks the budget of the chosen category (its unique name and current amount) and saves it for the
 * month shown. The request is consumed, so it is not asked again when the screen is recreated.
 */
class CategoryBudgetObserver(private val activity: BudgetActivity) : Observer<Pair<String, Double>?> {
    override fun onChanged(value: Pair<String, Double>?) {
        val request = value ?: return
        activity.viewModel.categoryBudgetRequest.value = null
        val dialog = BudgetSetupDialog(activity, request.second)
        dialog.listener = object : BudgetSetupDialog.Listener {
            override fun onBudgetConfirmed(di: DialogInterface, f: Float) {
                di.dismiss()
                val model = activity.viewModel
                model.selectedName = null
                model.appExecutors.diskIO().execute(CategoryBudgetUpdateTask(model, request.first, f.toDouble()))
            }
        }
        dialog.show()
    }
}
