package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.account.AboutActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * The "about us" row: opens the About screen.
 */
class AboutUsClickAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, AboutActivity::class.java))
    }
}
