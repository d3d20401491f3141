/*
 * Action that, when invoked, passes the registration label and registration number string
 * resources to the about screen's copyToClipboard.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.AboutActivity

class AboutRegistrationAction(private val activity: AboutActivity) : () -> Unit {
    override fun invoke() {
        activity.copyToClipboard(
            activity.getString(R.string.text_registration),
            activity.getString(R.string.text_registration_num)
        )
    }
}
