/*
 * Holder for one Record, which Gson maps under the JSON key record.
 */
package com.belvolin.money.save.keep.moneysaver.eventbus

import com.google.gson.annotations.SerializedName
import com.belvolin.money.save.keep.moneysaver.db.model.Record

data class EventRecordAdd(
    @SerializedName("record")
    val record: Record
)
