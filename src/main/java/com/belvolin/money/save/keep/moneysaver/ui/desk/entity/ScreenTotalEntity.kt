/*
 * Carries expense and income amounts and their counts for one date string. The counts are Int
 * here, while ScreenTopsEntity uses Long, so a count past the Int range fails to parse only here.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk.entity

import com.google.gson.annotations.SerializedName

data class ScreenTotalEntity(

        @SerializedName("expenseAmount")
        val expenseAmount: Double,

        @SerializedName("incomeAmount")
        val incomeAmount: Double,

        @SerializedName("expenseCount")
        val expenseCount: Int,

        @SerializedName("incomeCount")
        val incomeCount: Int,

        @SerializedName("date")
        val date: String,
)
