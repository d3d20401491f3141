/*
 * Holder for the whole Record, not just its id, under the key record.
 */
package com.belvolin.money.save.keep.moneysaver.eventbus

import com.google.gson.annotations.SerializedName
import com.belvolin.money.save.keep.moneysaver.db.model.Record

data class EventRecordDelete(
    @SerializedName("record")
    val record: Record
)
