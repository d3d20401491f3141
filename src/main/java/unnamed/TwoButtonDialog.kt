package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity

/**
 * Tells the user the feature needs VIP. The first button ("Try for free") closes the dialog; the second
 * opens the VIP purchase screen. Each button then runs its action.
 */
class TwoButtonDialog(
    private val context: Context,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
) {
    fun show(): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.title_vip)
            .setMessage(R.string.vip_feature_toast)
            .setNegativeButton(R.string.try_free) { dialog, _ ->
                dialog.dismiss()
                firstAction()
            }
            .setPositiveButton(R.string.vip_purchase_title) { dialog, _ ->
                dialog.dismiss()
                PayActivity.start(context)
                secondAction()
            }
            .show()
    }
}
