/*
 * Carries an asset id with amount, debt and credit totals, each mapped by Gson from the same-named
 * JSON key.
 */
package com.belvolin.money.save.keep.moneysaver.db.model

import com.google.gson.annotations.SerializedName

data class SimpleAssetAmountModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("debtAmount")
    val debtAmount: Double,
    @SerializedName("creditAmount")
    val creditAmount: Double
)
