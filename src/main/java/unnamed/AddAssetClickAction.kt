/*
 * Click handler that opens AddAssetActivity from the given SelectAssetsActivity, passing 10 to its
 * launch method.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity
import com.belvolin.money.save.keep.moneysaver.ui.bank.SelectAssetsActivity

class AddAssetClickAction(val activity: SelectAssetsActivity) : () -> Unit {
    override fun invoke() {
        AddAssetActivity.launch(activity, 10)
    }
}
