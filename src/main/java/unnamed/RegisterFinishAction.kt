/*
 * Opens the login screen and then finishes the register screen, removing it from the back stack.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.login.LoginActivity
import com.belvolin.money.save.keep.moneysaver.ui.login.RegisterActivity

class RegisterFinishAction(private val activity: RegisterActivity) : () -> Unit {
    override fun invoke() {
        LoginActivity.start(activity)
        activity.finish()
    }
}
