/*
 * Carries one named entry of a top list, with its amount and a Long count.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk.entity

import com.google.gson.annotations.SerializedName

data class ScreenTopsEntity(

        @SerializedName("amount")
        val amount: Double,

        @SerializedName("count")
        val count: Long,

        @SerializedName("name")
        val name: String,
)
