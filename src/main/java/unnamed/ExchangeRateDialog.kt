/*
 * Builds the dialog in code: a vertical container holds a decimal number field prefilled with the
 * current rate and a text line that previews the amount converted at the typed rate. A TextWatcher
 * redraws the preview after every edit, and one extra call draws it before the dialog opens. Only
 * the confirm button reads the field again; cancel, or an entry that fails the check, closes the
 * dialog without calling onRateSet.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belvolin.money.save.keep.moneysaver.R

/**
 * Lets the user type the exchange rate of a transfer from the given currency. The converted
 * amount is previewed while typing; OK hands a positive rate to onRateSet.
 */
class ExchangeRateDialog(
    private val context: Context,
    private val amount: Double,
    private val currency: String,
    private val rate: Double,
    private val onRateSet: (Double) -> Unit,
) {
    fun show() {
        // 20 dp converted to pixels; at density 2.0 that gives 40 px at the sides and 20 px at the
        // top.
        val padding = (context.resources.displayMetrics.density * 20).toInt()
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, 0)
        }
        val input = EditText(context).apply {
            // The number class with the decimal flag accepts digits and a decimal point but no
            // minus sign.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(rate.toString())
        }
        val preview = TextView(context)
        fun updatePreview(text: CharSequence?) {
            // Text that is not a number, such as an empty field or a lone ".", counts as rate 0,
            // so the preview shows 0.00 instead of failing. With amount 12.5 and text "1.2" the
            // line ends in "12.50 → 15.00". The separator follows the default locale.
            val value = text?.toString()?.toDoubleOrNull() ?: 0.0
            preview.text = String.format("%s %.2f → %.2f", currency, amount, amount * value)
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updatePreview(s)
            }
        })
        // The watcher fires only on later edits, so this call draws the first preview.
        updatePreview(input.text)
        container.addView(input)
        container.addView(preview)
        AlertDialog.Builder(context)
            .setTitle(R.string.exchange_rate)
            .setView(container)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ ->
                val value = input.text.toString().toDoubleOrNull()
                // An empty, zero or negative entry closes the dialog with no message.
                if (value != null && value > 0) {
                    onRateSet(value)
                }
            }
            .show()
    }
}
