package unnamed

import android.content.Context
import com.belvolin.money.save.keep.moneysaver.R
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * Texts of the record lists: amounts with their currency symbol and the month titles.
 */

private val recordAmountFormat = DecimalFormat("0.00")

/** The amount with two decimals after the symbol (the default currency's when null). */
fun formatAmount(symbol: String?, amount: Double): String =
    (symbol ?: CurrencyHelper2.getDefaultSymbol() ?: "") + recordAmountFormat.format(amount)

/** The title of a DateTitle row: the month, e.g. "May 2024". */
fun Context.formatDateTitle(date: Long, dateType: Int): String =
    SimpleDateFormat(getString(R.string.cn_yyyy_m), Locale.getDefault()).format(date)

/** Start and end (inclusive) of the month (1-12) of the year. */
fun getMonthTimeRange(year: Int, month: Int): android.util.Pair<Long, Long> = DateUtils2.getMonthRange(year, month)
