package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.h5.WebActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

class PrivacyClickAction(private val activity: SettingActivity) : Function0<Unit> {

    /**
     * Opens the privacy page in WebActivity, titled with the privacy setting string.
     */
    override fun invoke() {
        val title = activity.getString(R.string.setting_btn_privacy)
        WebActivity.start(activity, "https://app.example/privacy.html", title)
    }

}
