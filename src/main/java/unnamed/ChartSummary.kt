package unnamed

/**
 * The summary of a yearly chart refresh: the twelve months of the shown type, on the line of that type.
 */
class ChartSummary : MonthlyStats() {
    companion object {
        /** The months go to the total (expense) line when isExpense is true, else to the income line. */
        @JvmStatic
        fun fromMonths(months: List<MonthStat>, isExpense: Boolean): ChartSummary {
            val records = months.mapNotNull { month -> month.yearMonth?.let { Pair(it, month.amount.toDouble()) } }
            return ChartSummary().apply {
                currency = CurrencyHelper2.getDefaultSymbol()
                if (isExpense) {
                    monthlyRecords = records
                    incomeRecords = emptyList()
                } else {
                    monthlyRecords = emptyList()
                    incomeRecords = records
                }
            }
        }
    }
}
