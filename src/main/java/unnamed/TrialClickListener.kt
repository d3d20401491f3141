package unnamed

import com.belvolin.money.save.keep.moneysaver.api.bean.Subscription
import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity

/**
 * The three-day plan card of the pay screen: orders the plan the server listed for it.
 */
class TrialClickListener(
    private val activity: PayActivity,
    private val subscription: Subscription
) : () -> Unit {
    override fun invoke() {
        PurchaseGoodsAction(activity, subscription).invoke()
    }
}
