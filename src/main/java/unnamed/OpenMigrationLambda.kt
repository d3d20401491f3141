/*
 * Wraps the step from the settings screen to MobileMigrationActivity as a no-argument function
 * that starts the target with an explicit intent.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.desk.MobileMigrationActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * 进入迁移页面
 */
class OpenMigrationLambda(val from: SettingActivity) : () -> Unit {

    override fun invoke() {
        from.startActivity(Intent(from, MobileMigrationActivity::class.java))
    }
}
