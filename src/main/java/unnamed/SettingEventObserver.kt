package unnamed

import android.content.Intent
import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.ui.importexport.ImportExportActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * Acts on a settings request once; the kind picks which: 0 the import request, 1 the export
 * request. A true request opens the import/export screen, a false one shows the view model's
 * message. The request is then cleared so a recreated screen does not act again.
 */
class SettingEventObserver(private val activity: SettingActivity, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val request = value ?: return
        val viewModel = activity.settingViewModel
        if (request) {
            activity.startActivity(Intent(activity, ImportExportActivity::class.java))
        } else {
            val message = viewModel.message.value
            if (!message.isNullOrEmpty()) ToastUtils.show(message)
        }
        if (kind == 0) viewModel.importState.value = null else viewModel.exportState.value = null
    }
}
