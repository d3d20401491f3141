/*
 * Holds the home list's date range and loads the items in it from the ValueHolder. Each load
 * passes a HomeExpenseCallback that carries this view model and the requested bounds.
 */
package com.belvolin.money.save.keep.moneysaver.ui.home

import unnamed.BaseViewModel
import unnamed.DateUtils2
import unnamed.HomeExpenseCallback
import unnamed.ListItem
import unnamed.ValueHolder
import androidx.lifecycle.MutableLiveData

class HomeViewModel(private val repository: ValueHolder) : BaseViewModel() {

    /** The screens build it with the default provider, which needs this constructor. */
    constructor() : this(ValueHolder())

    val loading = MutableLiveData<Boolean>()
    val records = MutableLiveData<List<ListItem>>()
    val noData = MutableLiveData<Boolean>()
    @JvmField
    var startTime = DateUtils2.defaultStartTime()
    @JvmField
    var endTime = System.currentTimeMillis()

    fun loadMonth() {
        val start = DateUtils2.defaultStartTime()
        val end = DateUtils2.defaultEndTime()
        loadRange(start, end)
        // The bounds are stored only after the request is made. reload then repeats exactly this
        // range.
        startTime = start
        endTime = end
    }

    fun reload() {
        loadRange(startTime, endTime)
    }

    fun loadRange(sTime: Long, eTime: Long) {
        repository.loadItemsInRange(sTime, eTime, HomeExpenseCallback(this, sTime, eTime))
    }
}
