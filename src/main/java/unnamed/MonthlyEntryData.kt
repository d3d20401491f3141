package unnamed

/**
 * What a point of the year line chart stands for: its month, the month's total and income, and the
 * currency symbol.
 */
class MonthlyEntryData {
    var currency: String? = null
    var month: YearMonth = YearMonth(0, 0)
    var total: Double = 0.0
    var income: Double = 0.0
}
