/*
 * Function object that opens the VIP privacy page in WebActivity from the pay screen, titled with
 * the VIP privacy string.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.h5.WebActivity
import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity

class PayPrivacyAction(
    private val activity: PayActivity
) : () -> Unit {
    override fun invoke() {
        WebActivity.start(activity, "https://privacy.example/vip.html", activity.getString(R.string.title_text_vip_privacy))
    }
}
