package com.belvolin.money.save.keep.moneysaver.ui.report

/**
 * The balance sheet of a period: income and expense totals and per category (name and amount,
 * largest first), and the balance of each asset account with their sum (net worth).
 */
data class BalanceSheetReport(
    val startTime: Long,
    val endTime: Long,
    val totalIncome: Double,
    val totalExpense: Double,
    val incomeByCategory: List<Pair<String, Double>>,
    val expenseByCategory: List<Pair<String, Double>>,
    val assets: List<Pair<String, Double>>,
) {
    /** Income minus expense of the period. */
    val balance: Double
        get() = totalIncome - totalExpense

    /** The sum of the asset balances. */
    val netWorth: Double
        get() = assets.sumOf { it.second }
}
