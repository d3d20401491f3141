package unnamed

import androidx.appcompat.app.AlertDialog
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.eventbus.LogoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * The account tab's e-mail (shown while signed in): offers to sign out. Signing out posts
 * LogoutEvent, on which the account tab forgets the stored sign-in.
 */
class EmailClickAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(EmailUtils.getEmail(activity))
            .setMessage(R.string.sign_out_confirm)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.sign_out) { _, _ ->
                EmailUtils.saveToken(activity, "")
                EventBus.getDefault().post(LogoutEvent(activity.getString(R.string.sign_out)))
            }
            .show()
    }
}
