package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.login.LoginActivity

/**
 * The close button of the sign-in screen: leaves it without signing in.
 */
class LoginCloseAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
