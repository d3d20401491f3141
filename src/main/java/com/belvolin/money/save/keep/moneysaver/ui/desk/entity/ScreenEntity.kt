/*
 * Groups a desk screen's total, dated rows and expense and income tops, for Gson.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the keys exactly as written, so topExpense stays singular beside topIncomes.
 */
data class ScreenEntity(

        @SerializedName("total")
        val total: ScreenTotalEntity,

        @SerializedName("list")
        val list: List<ScreenListEntity>,

        @SerializedName("topExpense")
        val topExpense: List<ScreenTopsEntity>,

        @SerializedName("topIncomes")
        val topIncomes: List<ScreenTopsEntity>
)
