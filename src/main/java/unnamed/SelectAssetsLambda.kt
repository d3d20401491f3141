/*
 * A no-argument callback that closes the asset dialog and then opens the asset selection screen.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.SelectAssetsActivity

class SelectAssetsLambda(
    private val host: AssetSelectDialog
) : (() -> Unit) {

    override fun invoke() {
        host.apply {
            dismissDialog()
            SelectAssetsActivity.start(activity)
        }
    }
}
