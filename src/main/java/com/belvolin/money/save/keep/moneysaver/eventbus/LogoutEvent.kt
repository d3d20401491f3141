/*
 * Holder for a non-null message string, mapped under the key errorMsg.
 */
package com.belvolin.money.save.keep.moneysaver.eventbus

import com.google.gson.annotations.SerializedName

data class LogoutEvent(
    @SerializedName("errorMsg")
    val errorMsg: String
)
