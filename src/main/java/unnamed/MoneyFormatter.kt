package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Amounts as the exports write them: two decimals, half up, no grouping, e.g. 1234.5 -> "1234.50".
 */
object MoneyFormatter {
    @JvmStatic
    fun format(amount: Double): String =
        BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
