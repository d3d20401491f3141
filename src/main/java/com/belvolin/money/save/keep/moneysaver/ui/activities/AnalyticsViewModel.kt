/*
 * Holds the analytics repository and three LiveData fields that the analytics screen observes:
 * date ranges, chart squares and a frequency map.
 */
package com.belvolin.money.save.keep.moneysaver.ui.activities

import com.belvolin.money.save.keep.moneysaver.views.HistoryChart

import java.util.HashMap

import unnamed.AnalyticsRepository
import unnamed.DateRange2
import unnamed.FrequencyKey
import androidx.lifecycle.MutableLiveData as jv0
import unnamed.BaseViewModel as sd

class AnalyticsViewModel(val repository: AnalyticsRepository) : sd() {
    /** The view model provider builds it with the shared database. */
    constructor() : this(AnalyticsRepository())

    @JvmField
    val entryList = jv0<List<DateRange2>>()
    @JvmField
    val squareList = jv0<List<HistoryChart.Square>>()

    /**
     * Each key maps to a mutable Array<Int>. Changing an array in place does not notify observers;
     * only setting a new value does.
     */
    @JvmField
    val frequencyMap = jv0<HashMap<FrequencyKey, Array<Int>>>()
}
