package unnamed

/**
 * Amount texts of the budget list.
 */
object FormatUtils {
    /** The amount rounded to newScale decimals; zero and sign as in DateUtils2.formatAmount. */
    @JvmStatic
    fun formatAmount(amount: Double, zero: Double, sign: Boolean, newScale: Int): String =
        DateUtils2.formatAmount(amount, zero, sign, newScale)
}
