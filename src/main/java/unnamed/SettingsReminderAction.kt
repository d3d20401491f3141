/*
 * Callback that opens EditReminderActivity from the settings screen with an explicit Intent.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.reminder.EditReminderActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

class SettingsReminderAction(private val activity: SettingActivity) : Function0<Unit> {
  override fun invoke() {
    activity.startActivity(Intent(activity, EditReminderActivity::class.java))
  }
}
