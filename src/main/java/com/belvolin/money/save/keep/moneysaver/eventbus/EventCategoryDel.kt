/*
 * Holder naming a category by its Int type, Long id and unique name, with no CategoryModel inside.
 */
package com.belvolin.money.save.keep.moneysaver.eventbus

import com.google.gson.annotations.SerializedName

data class EventCategoryDel(
    @SerializedName("categoryType")
    val categoryType: Int,
    @SerializedName("categoryId")
    val categoryId: Long,
    @SerializedName("categoryUniqueName")
    val categoryUniqueName: String
)
