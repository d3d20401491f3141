package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.QuestionActivity

/**
 * The help screen's QQ row: copies the QQ group number shown on the row.
 */
class QqGroupAction(private val activity: QuestionActivity) : () -> Unit {
    override fun invoke() {
        activity.copyToClipboard(activity.getString(R.string.qq_group), QuestionActivity.QQ_GROUP_NUMBER)
    }
}
