package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.QuestionActivity

/**
 * The help screen's e-mail row: copies the support address.
 */
class MailCopyAction(private val activity: QuestionActivity, private val email: String) : () -> Unit {
    override fun invoke() {
        activity.copyToClipboard(activity.getString(R.string.email), email)
    }
}
