package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.QuestionActivity

/**
 * The help screen's WeChat row: copies the WeChat id (the screen then opens WeChat).
 */
class WeChatCopyAction(private val activity: QuestionActivity, private val account: String) : () -> Unit {
    override fun invoke() {
        activity.copyToClipboard(activity.getString(R.string.wechat), account)
    }
}
