package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.reminder.EditReminderActivity

/**
 * The account tab's reminder row: opens the daily reminder editor.
 */
class ReminderClickAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        context.startActivity(Intent(context, EditReminderActivity::class.java))
    }
}
