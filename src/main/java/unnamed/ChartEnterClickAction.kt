/*
 * A click callback for the account screen that logs an analytics event and then opens
 * ChartActivity.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity

class ChartEnterClickAction constructor(
    val fragment: AccountFragment
) : Function0<Unit> {

    override fun invoke() {
        // The event is logged before the context check, so it is counted even when the fragment is
        // detached and no screen opens.
        Analytics.trackEvent("chart_enter_account_click")
        fragment.context?.let {
            Intent(it, ChartActivity::class.java).apply { it.startActivity(this) }
        }
    }
}
