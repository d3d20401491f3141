/*
 * Handles a click on the currency row from either the settings screen or the account tab; the
 * private constructor pairing means exactly one of the two holders is set.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * The currency row (settings and account tab): opens the default-currency picker and shows the
 * pick on the row.
 */
class CurrencyClickAction private constructor(
    private val settings: SettingActivity?,
    private val fragment: AccountFragment?,
) : () -> Unit {

    constructor(activity: SettingActivity) : this(activity, null)

    constructor(fragment: AccountFragment) : this(null, fragment)

    override fun invoke() {
        // A detached fragment has no activity, so the click then shows nothing.
        val activity = settings ?: fragment?.activity ?: return
        CurrencyPickerDialog(activity) { currency ->
            settings?.settingViewModel?.currency?.value = currency
            // Runs after the picker has stored the default, so the rebuilt text, e.g. "CNY ¥",
            // shows the new pick.
            fragment?.binding?.currencyText?.text =
                fragment?.getString(R.string.version_pre, CurrencyHelper.getCurrency(activity))
        }.show()
    }
}
