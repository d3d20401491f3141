/*
 * Opens the terms-of-service page in WebActivity, titled from a string resource.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.h5.WebActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * The terms-of-service row: shows the terms page in WebActivity.
 */
class ServiceClickAction(private val activity: SettingActivity) : () -> Unit {
    /**
     * As a () -> Unit it fits any no-argument callback.
     */
    override fun invoke() {
        WebActivity.start(activity, "https://app.example/service.html", activity.getString(R.string.permission_terms_of_service))
    }
}
