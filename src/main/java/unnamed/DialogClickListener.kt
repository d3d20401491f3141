package unnamed

import android.content.DialogInterface
import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity

/**
 * A button of a confirm dialog on the asset form (ConfirmDialogAction uses kind 1 for its positive
 * button). The dialog only asks; the button closes it and the form stays as it is.
 */
class DialogClickListener(private val activity: AddAssetActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
