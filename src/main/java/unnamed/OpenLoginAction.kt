package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.login.LoginActivity

/**
 * The account tab's "sign in" text: opens the sign-in screen.
 */
class OpenLoginAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        LoginActivity.start(activity)
    }
}
