package unnamed

import android.app.Activity
import android.content.DialogInterface
import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity

/**
 * The "add account" button of the account picker when there are no accounts: opens the account
 * form for the given account type.
 */
class AccountNoneClickListener(private val activity: Activity, private val level1Type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        AddAssetActivity.launch(activity, level1Type)
    }
}
