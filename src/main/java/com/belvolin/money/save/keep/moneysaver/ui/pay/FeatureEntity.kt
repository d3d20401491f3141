/*
 * Gson-mapped pair of integers read from the JSON keys name and img, exposed through explicit
 * getters.
 */
package com.belvolin.money.save.keep.moneysaver.ui.pay

import com.google.gson.annotations.SerializedName

data class FeatureEntity(
    @SerializedName("name")
    private val name: Int,
    @SerializedName("img")
    private val img: Int
) {
    fun getImg(): Int {
        return img
    }

    fun getName(): Int {
        return name
    }
}
