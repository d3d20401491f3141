package unnamed

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity

/**
 * A row of the account picker: the last row ("add account") opens the account form, every other
 * row hands the chosen account's name to the callback.
 */
class AccountItemClickListener(
    private val activity: Activity,
    private val callback: (String) -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val rows = (dialog as? AlertDialog)?.listView?.adapter
        val count = rows?.count ?: 0
        if (rows == null || which >= count - 1) {
            AddAssetActivity.launch(activity, 0)
        } else {
            callback(rows.getItem(which).toString())
        }
    }
}
