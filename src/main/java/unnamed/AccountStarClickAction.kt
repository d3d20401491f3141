/*
 * Shows a rating dialog and logs a star-click event, and does nothing when the fragment has no
 * activity.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment

internal class AccountStarClickAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.apply {
            RatingDialog(this)
            .show()
            trackEvent("good_star_click")
        }
    }
}
