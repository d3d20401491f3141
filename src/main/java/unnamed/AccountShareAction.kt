/*
 * Builds a plain-text send intent whose text is the share message with a store link appended, and
 * opens the system chooser from the fragment's context. It then records a share click event. If
 * the fragment has no context, nothing is shown and no event is tracked.
 */
package unnamed

import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment

class AccountShareAction(
    private val fragment: AccountFragment
) : () -> Unit {
    override fun invoke() {
        fragment.context?.let {
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"

                putExtra(Intent.EXTRA_SUBJECT, AppContextHolder.context.getString(R.string.app_share))
                putExtra(
                    Intent.EXTRA_TEXT,
                    AppContextHolder.context.getString(R.string.app_share_full)
                            + "https://appgallery.huawei.com/app/APP_ID"
                )
            }.also { intent ->
                it.startActivity(Intent.createChooser(
                    intent,
                    AppContextHolder.context.getString(R.string.app_share)
                ))
            }
            Analytics.trackEvent("share_enter_click")
        }
    }
}
