package unnamed

import com.belvolin.money.save.keep.moneysaver.R

/**
 * The "check for a new version" row: this build is the newest there is, and says so.
 */
object NextVersionClickAction : () -> Unit {
    override fun invoke() {
        val context = AppContextHolder.appContext
        ToastUtils.show(context.getString(R.string.latest_version, CurrencyHelper.getVersionName(context)))
    }
}
