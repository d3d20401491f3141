package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetsHideActivity
import com.belvolin.money.save.keep.moneysaver.ui.bank.SelectAssetsActivity

/**
 * The "+" of the hidden-accounts list: opens the account type list to add an account.
 */
class AssetsHideAddBankAction(val activity: AssetsHideActivity) : Function0<Unit> {
    override fun invoke() {
        SelectAssetsActivity.start(activity)
    }
}
