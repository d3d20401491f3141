package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * The answer to the settings screen's storage-permission request: when it is refused the screen
 * says that the app needs it; when it is granted nothing more is to do.
 */
class SettingPermissionCallback(private val activity: SettingActivity) : SettingsController.PermissionResultListener {
    override fun onPermissionResult(granted: Boolean) {
        if (!granted) {
            ToastUtils.show(activity.getString(R.string.permission_content))
        }
    }
}
