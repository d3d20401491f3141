package com.belvolin.money.save.keep.moneysaver.ui.detail

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.Record
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordDelete
import com.belvolin.money.save.keep.moneysaver.eventbus.EventRecordUpdate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppContextHolder
import unnamed.BaseViewModel
import unnamed.CurrencyHelper2
import unnamed.RecordData
import unnamed.RecordRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Loads the record the detail screen shows ("extra_record_id") and deletes it. It follows the
 * screen's lifecycle (RecordDetailViewModel_LifecycleAdapter) and reloads when the record is edited.
 */
class RecordDetailViewModel : BaseViewModel(), LifecycleObserver {
    private val repository = RecordRepository()

    /** The record as shown; null until it is loaded or when it is gone. */
    val uiEvents = MutableLiveData<RecordData?>()

    /** Set once the record is deleted: back then only closes the screen. */
    var finishRequested = false

    var recordId: Long = -1L
        private set
    var recordType: Int = RecordDetailActivity.DEFAULT_TYPE
        private set
    var record: Record? = null
        private set

    fun onCreate(owner: LifecycleOwner) {
        val intent = (owner as Activity).intent
        recordId = intent.getLongExtra("extra_record_id", -1L)
        recordType = intent.getIntExtra("extra_record_type", RecordDetailActivity.DEFAULT_TYPE)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        load()
    }

    fun onDestroy(owner: LifecycleOwner) {
        EventBus.getDefault().unregister(this)
    }

    /** Reads the record on the database executor and shows it. */
    fun load() {
        val id = recordId
        repository.executors.diskIO.execute {
            val loaded = repository.getRecord(id)
            record = loaded
            uiEvents.postValue(loaded?.let { toRecordData(it) })
        }
    }

    private fun toRecordData(record: Record): RecordData {
        val context = AppContextHolder.appContext
        return RecordData().apply {
            type = record.type
            icon = record.categoryIcon
            amount = (if (record.type == Record.TYPE_EXPENSE) "-" else "+") + CurrencyHelper2.formatRecordAmount(record)
            categoryName = record.categoryName
            time = SimpleDateFormat(context.getString(R.string.date_format_y_m_d_hh_mm), Locale.getDefault())
                .format(Date(record.time))
            desc = record.desc ?: ""
        }
    }

    /**
     * Deletes the record on the database executor and posts EventRecordDelete; the screen closes.
     */
    fun deleteRecord() {
        val target = record ?: return
        finishRequested = true
        repository.executors.diskIO.execute {
            repository.recordDao().deleteRecord(target.createEntity())
            EventBus.getDefault().post(EventRecordDelete(target))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRecordUpdate(event: EventRecordUpdate) {
        if (event.record.id == recordId) {
            load()
        }
    }
}
