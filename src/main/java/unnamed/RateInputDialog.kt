/*
 * Builds a fresh AlertDialog in code each time show runs. The EditText starts with the current
 * rate, and a TextWatcher rewrites the converted amount after every edit. OK calls the callback
 * only for a positive rate, while Cancel does nothing. Each call to show makes its own views, so a
 * second dialog does not share state with the first.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.belvolin.money.save.keep.moneysaver.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Asks for the exchange rate from the record's currency into the account's currency. It shows the
 * amount converted at the typed rate; OK hands the rate and the converted amount to the callback.
 */
class RateInputDialog(
    private val context: Context,
    private val amount: Double,
    private val currencyCode: String,
    private val rate: Double,
    private val callback: (Double, Double) -> Unit,
) {
    private val amountFormat = DecimalFormat("0.00")
    /**
     * The rate format uses Locale.ROOT symbols, so the prefilled text always has a dot separator.
     * For example, 7.1 shows as "7.1000" rather than "7,1000" on a comma locale. The amount format
     * uses the device locale.
     */
    private val rateFormat = DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.ROOT))

    fun show() {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val rateInput = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(rateFormat.format(rate))
            // Puts the cursor at the end of the prefilled rate so typing continues from there.
            setSelection(text.length)
        }
        val convertedView = TextView(context)
        fun updateConverted() {
            // The preview multiplies the stored amount by the typed rate. For example, amount 12.5
            // at rate 7.1 shows 88.75. A typed value of 0 shows 0.00.
            val typed = ViewUtils.parseDouble(rateInput.text.toString(), 0.0)
            convertedView.text = context.getString(R.string.exchange_rate_converted, amountFormat.format(amount * typed))
        }
        rateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateConverted()
        })
        // Called once by hand so the preview is filled before the first edit, since the watcher
        // only fires on changes.
        updateConverted()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, 0)
            addView(rateInput)
            addView(convertedView)
        }
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.exchange_rate_title, currencyCode))
            .setView(content)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val typed = ViewUtils.parseDouble(rateInput.text.toString(), 0.0)
                // A rate of zero or below closes the dialog without calling back, because the
                // positive button dismisses the dialog either way. The callback gets the rate
                // first and the converted amount second.
                if (typed > 0) {
                    callback.invoke(typed, amount * typed)
                }
            }
            .show()
    }
}
