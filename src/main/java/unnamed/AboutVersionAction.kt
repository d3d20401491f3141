/*
 * Copies the given version string to the clipboard when invoked, using the localized "version"
 * string as the clip title.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.AboutActivity

class AboutVersionAction(
    val activity: AboutActivity,
    val version: String
) :
    () -> Unit {
    override fun invoke() {
        activity.copyToClipboard(
            title = activity.getString(R.string.version),
            text = version
        )
    }
}
