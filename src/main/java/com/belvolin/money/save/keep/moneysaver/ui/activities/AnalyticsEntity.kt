package com.belvolin.money.save.keep.moneysaver.ui.activities

import com.google.gson.annotations.SerializedName
import com.belvolin.money.save.keep.moneysaver.db.model.Series

import unnamed.EntryList

/**
 * The JSON keys stay entryList and series even if these properties are renamed.
 */
data class AnalyticsEntity(
    @SerializedName("entryList")
    val entryList: EntryList,
    @SerializedName("series")
    val series: List<Series>
) {
    /** The record history, as the chart callbacks name it. */
    val history: EntryList
        get() = entryList
}
