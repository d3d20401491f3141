/*
 * A callback that, when invoked, runs the back-press behaviour of the given AssetsHideActivity.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetsHideActivity

class AssetsHideBackAction(val activity: AssetsHideActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onBackPressed()
    }
}
