/*
 * Holder carrying only an Int category type, with no category data.
 */
package com.belvolin.money.save.keep.moneysaver.eventbus

import com.google.gson.annotations.SerializedName

data class EventCategoryOrderChange(
    @SerializedName("categoryType")
    val categoryType: Int
)
