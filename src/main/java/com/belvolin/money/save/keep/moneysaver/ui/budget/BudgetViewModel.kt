/*
 * Holds the budget screen's state and starts its background work. loadBudgets queues a
 * RefreshRunnable on the disk I/O executor. LoadRecordsAction turns selectedTime into a month
 * range with getYearMonthPair and queries record groups for that range. It hands the result once
 * to a BudgetSummaryBuilder, along with the groups it was given. Results reach the activity
 * through the budget list, summary list and category budget request LiveData.
 */
package com.belvolin.money.save.keep.moneysaver.ui.budget

import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.belvolin.money.save.keep.moneysaver.db.model.BudgetModel
import com.belvolin.money.save.keep.moneysaver.db.model.RecordCategoryGroup
import com.belvolin.money.save.keep.moneysaver.db.model.RecordGroup
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import unnamed.AccountItemState
import unnamed.AppExecutors
import unnamed.BaseViewModel
import unnamed.BudgetItem2
import unnamed.BudgetSummaryBuilder
import unnamed.DateUtils2
import unnamed.RefreshRunnable
import androidx.lifecycle.MutableLiveData as VersionedLiveData
import java.util.Calendar
import java.util.Date

class BudgetViewModel(val appExecutors: AppExecutors) : BaseViewModel(), LifecycleObserver {

    /** The view model provider builds it with the app's executors. */
    constructor() : this(AppExecutors())

    /**
     * VersionedLiveData is an import alias for MutableLiveData.
     */
    val budgetList = VersionedLiveData<List<BudgetItem2>>()
    var budgetModel : BudgetModel? = null

    /**
     * Epoch milliseconds, starting at the time of construction.
     */
    var selectedTime: Long = Calendar.getInstance().time.time

    val summaryList = VersionedLiveData<List<AccountItemState>?>()

    /** The category (unique name) whose budget is being set; null while one is to be picked. */
    var selectedName: String? = null

    /** A category budget to ask the amount of: the category's unique name and its current budget. */
    val categoryBudgetRequest = VersionedLiveData<Pair<String, Double>?>()

    fun loadBudgets() {
        appExecutors.diskIO().execute(RefreshRunnable(this, 4))
    }

    fun getYearMonthPair(time: Long) : Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        // Calendar.MONTH is 0-based, so a time in March gives 2, and month 3 is passed as a
        // 1-based month.
        return DateUtils2.getMonthRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {

    }

    class LoadRecordsAction(
            private val model: BudgetViewModel,
            private val group: List<RecordGroup>,
            private val groupCategory: List<RecordCategoryGroup>) : () -> Unit {
        override fun invoke() {

            // selectedTime is read when the action runs, not when it is built, so a later change
            // of month is picked up.
            val datePair = model.getYearMonthPair(model.selectedTime)

            DateUtils2.observeOnce(JQDatabase.getInstance().currencyDao.queryRecordGroups(false, datePair.first, datePair.second), observer = BudgetSummaryBuilder(model, groupCategory, group))
        }
    }
}
