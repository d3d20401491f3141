package unnamed

import android.content.Intent
import android.net.Uri
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.AboutActivity

/**
 * The About screen's e-mail row: opens a mail app addressed to [email]; without one, copies the
 * address instead.
 */
class MailAction(private val activity: AboutActivity, private val email: String) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            activity.copyToClipboard(activity.getString(R.string.email), email)
        }
    }
}
