/*
 * Holds references to the views of the savings plan edit screen so code can reach them without
 * repeated lookups. Nothing is looked up or checked here: each field is exactly the view the
 * constructor received, so a view passed in the wrong position ends up under the wrong name.
 * @JvmField exposes every view as a plain public field to Java callers, and rootView, kept
 * private, is reached only through getRoot().
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout/activity_savings_plan_edit.xml. SavingsPlanEditActivity looks the views
 * up itself and passes them in layout order.
 */
class SavingsPlanEditBinding(
    private val rootView: LinearLayout,
    @JvmField val dividerAutoAmount: View,
    @JvmField val dividerBalanceRatio: View,
    @JvmField val dividerCycle: View,
    @JvmField val dividerFromAccount: View,
    @JvmField val dividerIncomeRatio: View,
    @JvmField val etAutoAmount: EditText,
    @JvmField val etName: EditText,
    @JvmField val etNote: EditText,
    @JvmField val etTargetAmount: EditText,
    @JvmField val ivBack: ImageView,
    @JvmField val ivIconPreview: ImageView,
    @JvmField val ivSave: ImageView,
    @JvmField val lyAutoAmountRow: LinearLayout,
    @JvmField val lyBalanceRatioRow: LinearLayout,
    @JvmField val lyCycleRow: LinearLayout,
    @JvmField val lyDeadlineRow: LinearLayout,
    @JvmField val lyFromAccountRow: LinearLayout,
    @JvmField val lyIconRow: LinearLayout,
    @JvmField val lyIncomeRatioRow: LinearLayout,
    @JvmField val lyModeFieldsCard: LinearLayout,
    @JvmField val lyModeRow: LinearLayout,
    @JvmField val lyStartDateRow: LinearLayout,
    @JvmField val lyToAccountRow: LinearLayout,
    @JvmField val tvBalanceRatioValue: TextView,
    @JvmField val tvCycleValue: TextView,
    @JvmField val tvDeadline: TextView,
    @JvmField val tvFromAccount: TextView,
    @JvmField val tvIconValue: TextView,
    @JvmField val tvIncomeRatioValue: TextView,
    @JvmField val tvModeDesc: TextView,
    @JvmField val tvModeValue: TextView,
    @JvmField val tvStartDate: TextView,
    @JvmField val tvTitle: TextView,
    @JvmField val tvToAccount: TextView,
) : ViewBinding {

    // Narrows ViewBinding's View return type to LinearLayout, so callers get the root layout
    // without a cast.
    override fun getRoot(): LinearLayout = rootView
}
