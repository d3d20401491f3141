package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * The account tab's settings button: opens the settings screen.
 */
class SettingsClickAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        SettingActivity.launch(activity)
    }
}
