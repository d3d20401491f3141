package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.account.QuestionActivity
import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity

/**
 * The "questions about paying?" link of the pay screen: opens the contact and help screen.
 */
class PayQuestionAction(private val activity: PayActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, QuestionActivity::class.java))
    }
}
