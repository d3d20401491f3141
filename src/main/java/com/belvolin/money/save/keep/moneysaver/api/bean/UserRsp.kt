/*
 * Gson-mapped reply holding a token, an email, an expirationDate and a string id.
 */
package com.belvolin.money.save.keep.moneysaver.api.bean

import com.google.gson.annotations.SerializedName

data class UserRsp(
    @SerializedName("token") val token: String,
    @SerializedName("email") val email: String,
    @SerializedName("expirationDate") val expirationDate: Long = 0,
    @SerializedName("id") val id: String
)
