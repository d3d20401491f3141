/*
 * Opens a bottom-sheet day picker that starts at 0 and hands the chosen value to
 * SetDayCountLambda.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity

class AddAssetAction2(private val activity: AddAssetActivity) : () -> Unit {
    override fun invoke() {
        val dialogHelper = BottomSheetHelper(activity)
        dialogHelper.showDayPicker(0, SetDayCountLambda(dialogHelper, activity))
    }
}
