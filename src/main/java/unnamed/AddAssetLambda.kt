/*
 * When run, creates a BottomSheetHelper for the activity and shows its day picker with 1 and an
 * UpdateCountTextAction holding the same helper and activity.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity

class AddAssetLambda(val activity: AddAssetActivity) : () -> Unit {

    override fun invoke() {
        val bottomSheetHelper = BottomSheetHelper(activity)
        bottomSheetHelper.showDayPicker(
            1,
            UpdateCountTextAction(
                bottomSheetHelper,
                activity
            )
        )
    }

}
