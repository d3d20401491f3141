package com.belvolin.money.save.keep.moneysaver.ui.dashboard

import androidx.lifecycle.ViewModel
import com.belvolin.money.save.keep.moneysaver.views.HistoryChart
import unnamed.AmountItem
import unnamed.CallbackAdapter
import unnamed.CategoryType
import unnamed.DateRange2
import unnamed.DashboardRepository
import unnamed.LoadDataTask
import unnamed.background
import androidx.lifecycle.MutableLiveData as VersionedLiveData

class DashboardViewModel(val repository: DashboardRepository) : ViewModel() {

        /** The view model provider builds it with the shared database. */
        constructor() : this(DashboardRepository())

        /** Loads the history of the tab's record type (0 expense, 1 income). */
        fun selectTab(tab: Int) = loadData(tab)

        @JvmField
        val categoryStats = VersionedLiveData<List<DateRange2>>()
        @JvmField
        val budgets = VersionedLiveData<List<AmountItem>>()
        @JvmField
        val squares = VersionedLiveData<List<HistoryChart.Square>>()
        @JvmField
        val streakCounts = VersionedLiveData<HashMap<CategoryType, Array<Int>>>()
        @JvmField
        val rangeDays = intArrayOf(1, 7, 31, 92, 365)
        /**
         * selected is the tab index, 0 or 1 from the fragment; the work runs on the repository's
         * background executor and reports back through the adapter.
         */
        fun loadData(selected: Int) {
            // Loads the dashboard data on the repository's background executor
            repository.executors.background.execute(LoadDataTask(repository, selected, CallbackAdapter(this, 12)))
        }
    }
