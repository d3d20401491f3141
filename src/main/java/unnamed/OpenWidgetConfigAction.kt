/*
 * Starts the expense widget configuration screen from the settings screen.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity
import com.belvolin.money.save.keep.moneysaver.widget.ExpenseWidgetConfigureActivity

class OpenWidgetConfigAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ExpenseWidgetConfigureActivity::class.java)
        activity.startActivity(intent)
    }
}
