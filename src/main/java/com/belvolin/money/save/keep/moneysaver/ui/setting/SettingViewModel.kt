package com.belvolin.money.save.keep.moneysaver.ui.setting

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.lifecycle.MutableLiveData
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity
import com.belvolin.money.save.keep.moneysaver.ui.backup.Cache
import com.belvolin.money.save.keep.moneysaver.widget.ExpenseOverviewWidget
import unnamed.AppContextHolder
import unnamed.AppExecutors
import unnamed.BaseViewModel
import unnamed.CurrencyHelper2
import unnamed.DatabaseHolder

/**
 * The settings screen's state: the default currency and its symbol, the size of the app's cache,
 * whether a home-screen widget is placed, and the import/export requests the screen acts on.
 */
class SettingViewModel : BaseViewModel() {
    val executors: AppExecutors = DatabaseHolder.sharedExecutors()

    /** True while at least one "expense overview" widget is on the home screen. */
    val widgetState = MutableLiveData<Boolean>()

    /** Set to true when the import screen should open; the screen resets it. */
    val importState = MutableLiveData<Boolean?>()

    /** Set to true when the export screen should open; the screen resets it. */
    val exportState = MutableLiveData<Boolean?>()

    val currency = MutableLiveData<CurrencyEntity?>()

    val currencySymbol = MutableLiveData<String>()

    /** The cache size as text ("1.2MB"). */
    val cacheSize = MutableLiveData<String>()

    /** The last status message of an import or export ("" while none). */
    val message = MutableLiveData<String>()

    /** Reads what the screen shows, off the main thread. */
    fun load() {
        executors.diskIO.execute {
            val context = AppContextHolder.appContext
            currencySymbol.postValue(CurrencyHelper2.getDefaultSymbol())
            cacheSize.postValue(readCacheSize())
            val ids = AppWidgetManager.getInstance(context)
                ?.getAppWidgetIds(ComponentName(context, ExpenseOverviewWidget::class.java))
            widgetState.postValue(ids != null && ids.isNotEmpty())
        }
    }

    /** After the cache was cleared: reads its size again. */
    fun clearData() {
        executors.diskIO.execute {
            cacheSize.postValue(readCacheSize())
        }
    }

    /**
     * Opens the export screen when there are records to export; otherwise leaves a message.
     */
    fun export() {
        message.value = ""
        executors.diskIO.execute {
            val records = JQDatabase.getInstance().getAccountDao().getAllRecords()
            if (records.isNullOrEmpty()) {
                message.postValue(AppContextHolder.appContext.getString(com.belvolin.money.save.keep.moneysaver.R.string.no_records_to_export))
                exportState.postValue(false)
            } else {
                exportState.postValue(true)
            }
        }
    }

    private fun readCacheSize(): String = try {
        Cache.getTotalCacheSize(AppContextHolder.appContext)
    } catch (e: Exception) {
        "0KB"
    }
}
