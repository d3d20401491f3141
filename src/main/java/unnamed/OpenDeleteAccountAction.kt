/*
 * When invoked with no arguments, opens DelAccountActivity from the given settings activity with
 * an explicit intent.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.login.DelAccountActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OpenDeleteAccountAction(val activity: SettingActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(activity, DelAccountActivity::class.java))
    }
}
