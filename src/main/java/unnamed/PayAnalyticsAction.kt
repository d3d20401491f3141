package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsActivity
import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity

/**
 * Action that opens the payment screen from the analytics activity when invoked.
 */
class PayAnalyticsAction(private val activity: AnalyticsActivity) : () -> Unit {
    override fun invoke() {
        PayActivity.start(activity)
    }
}
