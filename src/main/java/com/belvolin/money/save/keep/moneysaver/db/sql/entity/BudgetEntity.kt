/*
 * Holds one budget record as a mutable data class whose fields all default to zero, false or an
 * empty string, except the nullable categoryUniqueName, so Gson can build it without arguments.
 * The @SerializedName keys match the property names, so the JSON keys do not depend on the
 * compiled field names.
 */
package com.belvolin.money.save.keep.moneysaver.db.sql.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BudgetEntity(
    var id: Long = 0,
    @SerializedName("create_time") var create_time: Long = 0,//创建时间
    @SerializedName("edit_time") var edit_time: Long = 0,//编辑时间
    @SerializedName("bookUUId") var bookUUId: String = "",//所属账本
    @SerializedName("amount") var amount: Double = 0.0,//预算总额
    @SerializedName("type") var type: String = "",//预算类型
    @SerializedName("categoryUniqueName") var categoryUniqueName: String? = null,//预算分类
    @SerializedName("desc") var desc: String = "",//预算描述
    @SerializedName("delete") var delete: String = "",//删除标记
    @SerializedName("uuid") var uuid: String = "",
    @SerializedName("startDate") var startDate: Long = 0,//开始时间
    @SerializedName("endDate") var endDate: Long = 0,//结束时间
    @SerializedName("isHide") var isHide: Boolean = false,//是否隐藏
    @SerializedName("isRepeat") var isRepeat: Boolean = false,//是否重复
    @SerializedName("cny") var cny: String = ""//货币单位
)
