package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * The home header's settings button: opens the settings screen.
 */
class HomeSettingsAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let { SettingActivity.launch(it) }
    }
}
