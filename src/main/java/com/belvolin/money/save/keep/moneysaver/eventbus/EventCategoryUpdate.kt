/*
 * Holder for one CategoryModel; the categoryType key carries the full model, not an Int.
 */
package com.belvolin.money.save.keep.moneysaver.eventbus

import com.google.gson.annotations.SerializedName
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel

data class EventCategoryUpdate(
    @SerializedName("categoryType")
    val categoryType: CategoryModel
)
