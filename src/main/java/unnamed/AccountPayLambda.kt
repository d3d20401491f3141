/*
 * Opens PayActivity from the fragment's context when run, and does nothing if the fragment has no
 * context.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment
import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity

class AccountPayLambda(val fragment: AccountFragment) : () -> Unit {

    override fun invoke() {
        fragment.context?.let {
            PayActivity.start(it)
        }
    }

}
