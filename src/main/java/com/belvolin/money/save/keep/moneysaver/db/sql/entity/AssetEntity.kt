package com.belvolin.money.save.keep.moneysaver.db.sql.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 直接用默认构造函数给值，防止为null
 */
@Keep
data class AssetEntity(
  var id: Long = 0,

  @SerializedName("create_time")
  var create_time: Long = 0L,

  @SerializedName("edit_time")
  var edit_time: Long = 0,

  @SerializedName("repayment_day")
  var repayment_day: Int = 0,

  @SerializedName("statement_day")
  var statement_day: Int = 0,

  @SerializedName("account_name")
  var account_name: String = "",

  @SerializedName("desc")
  var desc: String = "",


  @SerializedName("icon")
  var icon: String = "",

  @SerializedName("syncId")
  var syncId: String = "",

  @SerializedName("syncStatus")
  var syncStatus: String = "",


  @SerializedName("cny")
  var cny: String = "",


  @SerializedName("last4")
  var last4: String = "",

  @SerializedName("delete")
  var delete: String = "",

  @SerializedName("type")
  var type: Int = 0,

  @SerializedName("uuid")
  var uuid: String = "",

  @SerializedName("color")
  var color: Int = 0,

  @SerializedName("amount")
  var amount: Double = 0.0,

  @SerializedName("debtAmount")
  var debtAmount: Double = 0.0,

  @SerializedName("creditAmount")
  var creditAmount: Double = 0.0,

  @SerializedName("inTotal")
  var inTotal: Boolean = false,

  @SerializedName("isHide")
  var isHide: Boolean = false,
)
