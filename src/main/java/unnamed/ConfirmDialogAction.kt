/*
 * Builds a callback that, each time it runs, shows a confirmation dialog on the given
 * AddAssetActivity. Cancel only closes the dialog, and confirm hands off to DialogClickListener
 * with 1.
 */
package unnamed

import android.app.AlertDialog
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity

@Suppress("NOTHING_TO_INLINE")
inline fun ConfirmDialogAction(activity: AddAssetActivity): () -> Unit = {
    AlertDialog.Builder(activity)
            .setMessage(R.string.photaporter_labelize_append_confirm_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm, DialogClickListener(activity, 1))
            .show()
}
