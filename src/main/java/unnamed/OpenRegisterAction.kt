/*
 * A no-argument callback that moves from the login screen to registration.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.login.LoginActivity
import com.belvolin.money.save.keep.moneysaver.ui.login.RegisterActivity

class OpenRegisterAction(
    private val activity: LoginActivity
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            startActivity(Intent(this, RegisterActivity::class.java))
            // Finishing login removes it from the back stack, so Back from registration does not
            // return there.
            finish()
        }
    }
}
