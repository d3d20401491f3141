/*
 * Email and password pair, serialized by Gson under the same key names.
 */
package com.belvolin.money.save.keep.moneysaver.api.bean

import com.google.gson.annotations.SerializedName

data class UserReq(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
