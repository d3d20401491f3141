/*
 * A callback that runs the asset selection screen's back-press handling when invoked.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.SelectAssetsActivity

internal class SelectAssetsBackAction(
    private val activity: SelectAssetsActivity,
) : (() -> Unit) {
    override fun invoke() {
        activity.onBackPressed()
    }
}
