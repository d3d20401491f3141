/*
 * Opens AddAssetActivity from the asset selection screen through its launch helper, passing 9 as
 * the second argument.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity
import com.belvolin.money.save.keep.moneysaver.ui.bank.SelectAssetsActivity

class SelectAssetsAddAction(private val activity: SelectAssetsActivity) : Function0<Unit> {
  override fun invoke() {
    AddAssetActivity.launch(
      activity,
      9
    )
  }
}
