/*
 * Holds one asset account record as an immutable value with timestamps, repayment and statement
 * days, currency data, and raw and formatted amounts.
 */
package com.belvolin.money.save.keep.moneysaver.db.model

/**
 * The syncId through currencySymbol fields default to empty, so callers may omit them; only
 * currencySymbol also accepts null.
 */
data class AssetModel(
    val id: Long,
    val create_time: Long,
    val edit_time: Long,
    val repayment_day: Int,
    val statement_day: Int,
    val account_name: String,
    val desc: String,
    val icon: String,
    val syncId: String = "",
    val syncStatus: String = "",
    val cny: String = "",
    val last4: String = "",
    val delete: String = "",
    val currencySymbol: String? = "",
    val currencyRate: Double,
    val type: Int,
    val uuid: String,
    val color: Int,
    val amountFormat: Double,
    val debtAmountFormat: Double,
    val creditAmountFormat: Double,
    val amount: Double,
    val debtAmount: Double,
    val creditAmount: Double,
    val inTotal: Boolean,
    val isHide: Boolean,
)
