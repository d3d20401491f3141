package com.belvolin.money.save.keep.moneysaver.ui.transfer

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus
import unnamed.TransferEvent
import com.belvolin.money.save.keep.moneysaver.ui.edit.TransferViewModel
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.runBlocking
import unnamed.BaseViewModel
import unnamed.DataRepository
import androidx.lifecycle.LifecycleObserver as LifecycleAwareObserver
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import unnamed.ObservableState
import androidx.lifecycle.OnLifecycleEvent as OnLifecycle
import unnamed.RepositoryTask
import unnamed.ViewModelCallback

class TransferDetailViewModel(@JvmField val appExecutors: DataRepository) : BaseViewModel(), LifecycleAwareObserver {

    @JvmField
    val detailState = ObservableState()

    @JvmField
    var transferId: Long = 0

    /**
     * Lets the default ViewModel factory build this view model with its own repository.
     */
    constructor() : this(DataRepository())

    /**
     * The transfer being shown, set once it has been loaded.
     */
    @JvmField
    val transaction = MutableLiveData<Transaction>()

    /**
     * Name of the receiving account and the currency codes of both sides ("" while unknown).
     */
    @JvmField
    var toAccountName: String = ""

    @JvmField
    var fromCurrencyPrefix: String = ""

    @JvmField
    var toCurrencyPrefix: String = ""

    /**
     * Shows a loaded transaction (called on the main thread).
     */
    fun showTransaction(loaded: Transaction) {
        toAccountName = loaded.toAccount ?: ""
        fromCurrencyPrefix = loaded.transfer.fromCurrency ?: ""
        toCurrencyPrefix = loaded.transfer.toCurrency ?: ""
        transaction.value = loaded
    }

    /**
     * Deletes the shown transfer on the repository's executor, after giving both accounts back
     * what it moved, then posts TransferEvent (the detail screen closes on it).
     */
    fun delete() {
        val id = transferId
        if (id <= 0) return
        appExecutors.executor.execute {
            val dao = appExecutors.database.transferDao()
            dao.getById(id)?.let { runBlocking { TransferViewModel.undoBalanceMoves(it) } }
            dao.deleteById(id)
            EventBus.getDefault().post(TransferEvent())
        }
    }

    @OnLifecycle(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleHost) {
        // The owner must be an Activity, or this cast throws ClassCastException; the transfer id
        // is read from its launch intent.
        val activity = owner as Activity
        transferId = activity.intent.getLongExtra("extra_transfer_id", 0L)

        // A missing extra reads as 0, so zero or negative ids mean there is no transfer and
        // nothing is loaded.
        if (transferId <= 0) return

        // Load the transfer on the repository's executor and deliver it to this view model
        val callback = ViewModelCallback(this, 23)
        val repository = appExecutors
        (repository.executor as ExecutorService).execute(RepositoryTask(repository, transferId, callback, 6))
    }

    @OnLifecycle(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleHost) {}
}
