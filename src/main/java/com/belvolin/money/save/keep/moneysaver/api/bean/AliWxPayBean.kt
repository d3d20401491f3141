package com.belvolin.money.save.keep.moneysaver.api.bean

import com.google.gson.annotations.SerializedName

/**
 * The prepaid order pay/createOrder.do returns: the fields of WeChat's PayReq, as the WeChat Pay
 * server signed them.
 */
data class AliWxPayBean(
    @SerializedName("appid") val appid: String?,
    @SerializedName("partnerid") val partnerid: String?,
    @SerializedName("prepayid") val prepayid: String?,
    @SerializedName("package") val packageValue: String?,
    @SerializedName("noncestr") val noncestr: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("sign") val sign: String?
)
