/*
 * Handles an action on the asset screen: a non-null mDialog gets onOpen and then onClose, and
 * otherwise a currency search runs with null.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity

class AddAssetCallback(val activity: AddAssetActivity) : Function0<Unit> {
    override fun invoke() {
        val optionView = activity.mDialog
        if (optionView != null) {
            optionView.onOpen()
            activity.mDialog?.onClose()
            return
        }
        activity.currencyViewModel.search(null)
    }
}
