/*
 * Pairs a record count with a start time held as a Long.
 */
package com.belvolin.money.save.keep.moneysaver.db.model

data class RecordCountDays(
    val count: Long,
    val startTime: Long,
)
