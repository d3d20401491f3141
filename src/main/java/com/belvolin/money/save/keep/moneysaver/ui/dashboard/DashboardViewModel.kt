package com.belvolin.money.save.keep.moneysaver.ui.dashboard

import androidx.lifecycle.ViewModel
import com.belvolin.money.save.keep.moneysaver.views.HistoryChart
import unnamed.AmountItem
import unnamed.CallbackAdapter
import unnamed.CategoryType
import unnamed.DateRange2
import unnamed.DashboardRepository
import unnamed.LoadDataTask
import unnamed.VersionedLiveData

class DashboardViewModel(val repository: DashboardRepository) : ViewModel() {

        val categoryStats = VersionedLiveData<List<DateRange2>>()
        val budgets = VersionedLiveData<List<AmountItem>>()
        val squares = VersionedLiveData<List<HistoryChart.Square>>()
        val streakCounts = VersionedLiveData<HashMap<CategoryType, Array<Int>>>()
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
