/*
 * Holds one budget row with category, currency and amount fields, and picks a display category
 * name by app language.
 */
package com.belvolin.money.save.keep.moneysaver.db.model

import unnamed.AppContextHolder
import unnamed.EmailUtils

data class BudgetModel(
    val id: Long,
    val create_time: Long,
    val edit_time: Long,
    val bookUUId: String,
    val desc: String,
    val categoryUniqueName: String,
    val category_name: String?,
    val category_name_en: String?,
    val category_icon: String?,
    val cny: String = "",
    val currencySymbol: String? = "",
    val currencyRate: Double,
    val type: String,
    val uuid: String,
    val amountFormat: Double,
    val amount: Double,
    val isRepeat: Boolean
) {
    /**
     * With language "en" the English name wins unless null or empty, then category_name; other
     * languages always get category_name, which may be null.
     */
    val categoryName: String?
        get() = if (EmailUtils.getLanguage(AppContextHolder.context) == "en") {
            if (category_name_en.isNullOrEmpty()) {
                category_name
            } else {
                category_name_en
            }
        } else {
            category_name
        }
}
