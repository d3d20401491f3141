package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.QuestionActivity

/**
 * The help screen's version row: copies the version.
 */
class VersionCopyAction(private val activity: QuestionActivity, private val version: String) : () -> Unit {
    override fun invoke() {
        activity.copyToClipboard(activity.getString(R.string.version), version)
    }
}
