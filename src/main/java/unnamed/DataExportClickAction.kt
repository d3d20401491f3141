package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * The data-export row: the view model checks there is something to export, then the screen opens
 * the export screen (SettingEventObserver).
 */
class DataExportClickAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.settingViewModel.export()
    }
}
