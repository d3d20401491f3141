/*
 * Carries one dated row of expense and income amounts, each paired with an ac-prefixed amount,
 * under the JSON keys shown.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk.entity

import com.google.gson.annotations.SerializedName

data class ScreenListEntity(

        @SerializedName("expenseAmount")
        val expenseAmount: Double,

        @SerializedName("incomeAmount")
        val incomeAmount: Double,

        @SerializedName("acExpenseAmount")
        val acExpenseAmount: Double,

        @SerializedName("acIncomeAmount")
        val acIncomeAmount: Double,

        @SerializedName("date")
        val date: String,
)
