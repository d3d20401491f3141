/*
 * Closes the dialog, but only while its activity is not finishing.
 */
package unnamed

import android.app.Dialog
import com.belvolin.money.save.keep.moneysaver.ui.account.QuestionActivity

/**
 * Closes the help screen's group-QR dialog.
 */
class DismissQuestionAction(private val activity: QuestionActivity, private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        // Skipped once the activity is finishing, when its window may already be going away.
        if (!activity.isFinishing) {
            dialog.dismiss()
        }
    }
}
