/*
 * When run, clears the view model's message, then hands a ViewModelRunnable built from the view
 * model, the activity and 10 to its executor.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

class SettingClearLambda(val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.settingViewModel
        viewModel.message.value = ""
        viewModel.executors.executor.execute(ViewModelRunnable(viewModel, activity, 10))
    }

}
