package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity

/**
 * The account tab's "upgrade" button: opens the VIP purchase screen.
 */
class UpgradeClickAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        PayActivity.start(activity)
        Analytics.trackEvent("upgrade_account_click")
    }
}
