/*
 * Action that opens the privacy page in WebActivity from any Context, titled with the
 * setting_btn_privacy string.
 */
package unnamed

import android.content.Context
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.h5.WebActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * The fragment constructor calls requireContext, so the fragment must be attached when the action
 * is built or it throws.
 */
class PrivacyClickAction(private val activity: Context) : Function0<Unit> {

    /** The account tab's privacy row. */
    constructor(fragment: AccountFragment) : this(fragment.requireContext())


    override fun invoke() {
        val title = activity.getString(R.string.setting_btn_privacy)
        WebActivity.start(activity, "https://app.example/privacy.html", title)
    }

}
