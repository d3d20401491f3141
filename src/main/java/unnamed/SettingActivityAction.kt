/*
 * Creates a SettingsController on the activity only if none exists yet, then requests storage
 * permissions with a callback bound to the activity. The same controller is reused on later
 * invocations.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

class SettingActivityAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        if (activity.permissionHandler == null) {
            activity.permissionHandler = SettingsController(activity)
        }
        activity.permissionHandler?.requestPermissions(true, activity.storagePermissions, SettingPermissionCallback(activity))
    }
}
