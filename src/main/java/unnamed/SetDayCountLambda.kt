/*
 * Handles a picked day by closing the day picker and showing the count in the add-asset screen's
 * days label.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity
import com.belvolin.money.save.keep.moneysaver.R

class SetDayCountLambda(
    private val dayPicker: BottomSheetHelper,
    private val activity: AddAssetActivity
) : ((Int) -> Unit) {
    override fun invoke(day: Int) {
        dayPicker.dismissDialog()
        // The count is formatted through a string resource template.
        activity.mDataBinding.tvDays.text = activity.getString(R.string.fmt_asset_interest_days, day.toString())
    }
}
