/*
 * Builds and shows an AlertDialog for one budget amount and reports the parsed value through
 * Listener. The positive button's click handler is replaced once the dialog is shown, so a bad
 * entry keeps the dialog open and only the listener closes it.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.belvolin.money.save.keep.moneysaver.R

/**
 * Asks for the month's budget, starting from the current amount. A valid non-negative number goes to
 * the listener with the dialog, which the listener closes; anything else shows an error and keeps the
 * dialog open.
 */
class BudgetSetupDialog(private val context: Context, private val amount: Double) {
    var listener: Listener? = null

    interface Listener {
        fun onBudgetConfirmed(di: DialogInterface, f: Float)
    }

    fun show(): AlertDialog {
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        input.setHint(R.string.dialog_budget_edit_hint)
        // An amount of 0 or less leaves the field empty so the hint shows; otherwise the current
        // amount is filled in with the cursor at its end.
        if (amount > 0) {
            input.setText(FormatUtils.formatAmount(amount, 0.0, false, 2))
            input.setSelection(input.text.length)
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.dialog_budget_set_title)
            .setView(input)
            .setNegativeButton(R.string.keep_accounts_6, null)
            .setPositiveButton(R.string.keep_accounts_31, null)
            .create()
        // The buttons exist only once the dialog is shown. The null listener given to
        // setPositiveButton would still dismiss on any click, and replacing the click listener
        // here stops that.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                val value = input.text.toString().trim().toFloatOrNull()
                // toFloatOrNull rejects empty or non-numeric text. "NaN" and "Infinity" parse as
                // floats, so they are checked separately, as are negatives. 0 is accepted.
                if (value == null || value < 0f || value.isNaN() || value.isInfinite()) {
                    Toast.makeText(context, R.string.dialog_budget_error_illegal_input, Toast.LENGTH_SHORT).show()
                } else {
                    listener?.onBudgetConfirmed(dialog, value)
                }
            }
        }
        dialog.show()
        return dialog
    }
}
