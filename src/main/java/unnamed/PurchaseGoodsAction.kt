/*
 * When invoked, builds a purchase request from a subscription and the user's email and passes it
 * to the pay activity's view model.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.api.bean.Subscription
import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity

internal class PurchaseGoodsAction(
    private val activity: PayActivity,
    private val subscription: Subscription
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.purchase(
            activity,
            PurchaseRequest(
                requestType = 1,
                emailAddress = EmailUtils.getEmail(activity),
                serverGoodsId = subscription.payGoods,
                goodsPrice = subscription.currentPrice.toString(),
                payChannel = 2,
                payGoods = subscription.payGoods
            )
        )
    }
}
