/*
 * Returns a callback for AccountFragment. When EmailUtils reports that the app context is
 * unavailable, it shows a StarRatingDialog with FreeTrialLogAction; otherwise it opens
 * AnalyticsActivity. Nothing happens if the fragment has no activity or context.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsActivity

@Suppress("NOTHING_TO_INLINE")
inline fun PremiumAnalyticsAction(fragment: AccountFragment): () -> Unit = {
    if (!EmailUtils.isAvailable(AppContextHolder.context)) {
        fragment.activity?.run {
            StarRatingDialog(this, FreeTrialLogAction).show()
        }
    } else {
        fragment.context?.let {
            it.startActivity(Intent(it, AnalyticsActivity::class.java))
        }
    }
}
