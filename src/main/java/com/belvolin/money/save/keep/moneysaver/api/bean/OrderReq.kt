/*
 * Gson-serialized request holder; JSON keys match the property names, and none of the six fields
 * is nullable.
 */
package com.belvolin.money.save.keep.moneysaver.api.bean

import com.google.gson.annotations.SerializedName

data class OrderReq(
    @SerializedName("userId") val userId: Int,
    @SerializedName("email") val email: String,
    @SerializedName("payGoods") val payGoods: String,
    @SerializedName("payMoney") val payMoney: String,
    @SerializedName("payWay") val payWay: Int,
    @SerializedName("subject") val subject: String
)
