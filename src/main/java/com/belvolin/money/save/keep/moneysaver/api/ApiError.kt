/*
 * Gson-mapped error holder with nullable code and message and a reassignable errorType.
 */
package com.belvolin.money.save.keep.moneysaver.api

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorType")
    var errorType: ErrorType
)
