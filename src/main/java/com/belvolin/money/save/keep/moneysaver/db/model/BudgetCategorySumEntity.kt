/*
 * Carries a summed total and a count for the range startDate to endDate.
 */
package com.belvolin.money.save.keep.moneysaver.db.model

data class BudgetCategorySumEntity(
    val totalAmount: Double,
    val startDate: Long,
    val endDate: Long,
    val count: Int
)
