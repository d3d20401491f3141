/*
 * Pairs a code with a name, read by Gson from matching JSON keys.
 */
package com.belvolin.money.save.keep.moneysaver.ui.bank

import com.google.gson.annotations.SerializedName

data class AssetsItem(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
)
