package unnamed

import android.view.View

/*
 * Amount texts of the account lists (AssetHomeAdapter, AssetSelectDialog).
 */

/** The symbol of the default currency, "" when none is set. */
fun getDefaultSymbol(): String = CurrencyHelper2.getDefaultSymbol() ?: ""

/** The amount with two decimals after this currency symbol (none when null). */
fun String?.formatWithSymbol(amount: Double): String = (this ?: "") + CurrencyHelper2.amountFormat.format(amount)

/** Same as [formatWithSymbol]. */
fun String?.asCurrencyString(amount: Double): String = formatWithSymbol(amount)

/** Shows the view when visible is true and removes it from the layout otherwise. */
fun View.setGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
