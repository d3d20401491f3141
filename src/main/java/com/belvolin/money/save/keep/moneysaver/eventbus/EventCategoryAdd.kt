/*
 * Holder for one CategoryModel; despite its name, categoryType holds the whole model.
 */
package com.belvolin.money.save.keep.moneysaver.eventbus

import com.google.gson.annotations.SerializedName
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel

data class EventCategoryAdd(
    @SerializedName("categoryType")
    val categoryType: CategoryModel
)
