/*
 * A no-argument function object that launches AddAssetActivity from the held SelectAssetsActivity,
 * passing 8.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity
import com.belvolin.money.save.keep.moneysaver.ui.bank.SelectAssetsActivity

class AddAssetAction(val activity: SelectAssetsActivity) : () -> Unit {
  override fun invoke() {
    AddAssetActivity.launch(activity, 8)
  }
}
