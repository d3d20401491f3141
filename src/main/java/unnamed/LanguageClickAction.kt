/*
 * A click callback that finds a hosting activity, given directly or through an AccountFragment,
 * and shows a LanguagePicker on it.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment

/**
 * The language row (settings and account tab): opens the language picker.
 */
class LanguageClickAction private constructor(
    private val activity: FragmentActivity?,
    private val fragment: AccountFragment?,
) : () -> Unit {

    constructor(activity: FragmentActivity) : this(activity, null)

    constructor(fragment: AccountFragment) : this(null, fragment)

    override fun invoke() {
        // A detached fragment has no activity, so the tap is ignored.
        val host = activity ?: fragment?.activity ?: return
        LanguagePicker(host).show()
    }
}
