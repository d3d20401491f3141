/*
 * Clears the cache through Cache.clearAllCache with appContext, then calls clearData on the
 * settings view model, which was read beforehand.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.backup.Cache
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

class ClearCacheAction(val activity: SettingActivity) : Function0<Unit> {
    override fun invoke() {
        val model = activity.settingViewModel
        Cache.clearAllCache(appContext)
        model.clearData()
    }
}
