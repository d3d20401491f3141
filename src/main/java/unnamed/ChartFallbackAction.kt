/*
 * If EmailUtils reports that it is not available for the app context, this shows a two-button
 * dialog with dismiss and try actions. Otherwise it opens DeskActivity from the chart screen and
 * passes a fixed int under "key".
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity
import com.belvolin.money.save.keep.moneysaver.ui.desk.DeskActivity

internal class ChartFallbackAction(
    private val activity: ChartActivity,
) : (() -> Unit) {
    override fun invoke() {
        if (!EmailUtils.isAvailable(AppContextHolder.appContext)) {
            TwoButtonDialog(activity, DismissAction, ConfirmTryClickAction).show()
        } else {
            val intent = Intent(activity, DeskActivity::class.java)
            intent.putExtra("key", 8083)
            activity.startActivity(intent)
        }
    }
}
