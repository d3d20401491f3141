/*
 * Selects the this-year filter on the records screen. When that filter is not already selected, it
 * marks thisYearButton, deselects the other two buttons and gives the view model the start and end
 * of the current calendar year.
 */
package unnamed

import android.util.Pair
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity
import java.util.Calendar
import kotlin.jvm.internal.Lambda

class RecordsThisYearAction(val activity: RecordsActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Tapping an already selected button does nothing and triggers no reload.
        if (!activity.mDataBinding.thisYearButton.isSelected) {
            activity.mDataBinding.thisYearButton.isSelected = true
            activity.mDataBinding.lastYearButton.isSelected = false
            activity.mDataBinding.allButton.isSelected = false
            val viewModel = activity.viewModel
            val range: Pair<Long, Long> = DateUtils2.yearRange(Calendar.getInstance().get(Calendar.YEAR))
            viewModel.applyDateRange(range.first, range.second)
        }
    }
}
