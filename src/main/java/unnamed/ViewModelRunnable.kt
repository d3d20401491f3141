package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingViewModel

/**
 * Settings work run on the view model's executor; the kind picks it:
 * 10: the data-import request: asks the screen to open the import screen.
 */
class ViewModelRunnable(
    private val viewModel: SettingViewModel,
    private val activity: SettingActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            10 -> viewModel.importState.postValue(!activity.isFinishing)
        }
    }
}
