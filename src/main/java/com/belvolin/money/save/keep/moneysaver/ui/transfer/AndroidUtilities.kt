package com.belvolin.money.save.keep.moneysaver.ui.transfer

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.belvolin.money.save.keep.moneysaver.R
import java.text.DecimalFormat

/**
 * Dialog and number helpers of the transfer screens.
 */
object AndroidUtilities {

    /**
     * A confirm dialog with this title and message; onConfirm runs when OK is pressed.
     */
    @JvmStatic
    fun showDialog(activity: Activity, title: String, message: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ -> onConfirm() }
            .show()
    }

    /**
     * The amount with two decimals, e.g. 1234.5 as "1234.50".
     */
    @JvmStatic
    fun formatMoney(amount: Double): String = DecimalFormat("0.00").format(amount)
}
