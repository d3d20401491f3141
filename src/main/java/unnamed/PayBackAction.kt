/*
 * A callback that runs the pay screen's back-press handling when invoked.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity

internal class PayBackAction(
    private val activity: PayActivity,
) : (() -> Unit) {
    override fun invoke() {
        activity.onBackPressed()
    }
}
