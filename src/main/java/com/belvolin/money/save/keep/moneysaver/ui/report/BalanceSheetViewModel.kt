package com.belvolin.money.save.keep.moneysaver.ui.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ReportRepository

class BalanceSheetViewModel(private val repository: ReportRepository) : ViewModel() {
    /** The view model provider builds it with the shared database. */
    constructor() : this(ReportRepository())

    private val _report = MutableLiveData<BalanceSheetReport?>()
    val report: LiveData<BalanceSheetReport?> = _report

    private val _refreshing = MutableLiveData(false)

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /** The newest load: a filter chosen later replaces the report of one chosen before, whichever ends first. */
    private var loadJob: Job? = null

    fun refresh() {
        // Start time 0 covers every record from the epoch up to the moment of the call.
        loadReport(startTime = 0, endTime = System.currentTimeMillis())
    }

    fun loadReport(startTime: Long, endTime: Long) {
        // viewModelScope runs on the main thread, so value can be set directly; the job is
        // cancelled when the ViewModel is cleared.
        loadJob?.cancel()
        _loading.value = true
        loadJob = viewModelScope.launch {
            _report.value = repository.loadBalanceSheet(startTime, endTime)
            _loading.value = false
        }
    }

}
