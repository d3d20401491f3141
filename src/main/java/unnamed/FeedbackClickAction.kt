package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.account.QuestionActivity

/**
 * The account tab's help-and-feedback row: opens the help / contact screen.
 */
class FeedbackClickAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        context.startActivity(Intent(context, QuestionActivity::class.java))
    }
}
