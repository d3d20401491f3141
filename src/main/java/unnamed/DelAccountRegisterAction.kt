package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.login.DelAccountActivity
import com.belvolin.money.save.keep.moneysaver.ui.login.RegisterActivity

/**
 * The register link of the account-deletion screen (which reuses the sign-in views): opens
 * registration in place of this screen.
 */
class DelAccountRegisterAction(private val activity: DelAccountActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            startActivity(Intent(this, RegisterActivity::class.java))
            finish()
        }
    }
}
