package unnamed

/**
 * Monthly sums for the year line chart: monthlyRecords are the expense months (the total line) and
 * incomeRecords the income months, each as month and amount, in month order.
 */
open class MonthlyStats {
    var monthlyRecords: List<Pair<YearMonth, Double>>? = null
    var incomeRecords: List<Pair<YearMonth, Double>>? = null
    var currency: String? = null
}
