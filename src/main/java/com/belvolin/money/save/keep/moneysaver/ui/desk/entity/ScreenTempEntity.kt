/*
 * Carries one amount and its acAmount for a day, giving the day both as a date string and as
 * separate year, month and dayOfMonth numbers.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk.entity

import com.google.gson.annotations.SerializedName

data class ScreenTempEntity(

        @SerializedName("amount")
        val amount: Double,

        @SerializedName("acAmount")
        val acAmount: Double,

        @SerializedName("date")
        val date: String,

        @SerializedName("year")
        val year: Int,

        @SerializedName("month")
        val month: Int,

        @SerializedName("dayOfMonth")
        val dayOfMonth: Int,
)
