package com.belvolin.money.save.keep.moneysaver.ui.transfer

import android.app.Activity
import androidx.lifecycle.Lifecycle
import java.util.concurrent.ExecutorService
import unnamed.BaseViewModel
import unnamed.DataRepository
import unnamed.LifecycleAwareObserver
import unnamed.LifecycleHost
import unnamed.ObservableState
import unnamed.OnLifecycle
import unnamed.RepositoryTask
import unnamed.ViewModelCallback

class TransferDetailViewModel(@JvmField val appExecutors: DataRepository) : BaseViewModel(), LifecycleAwareObserver {

    @JvmField
    val detailState = ObservableState()

    @JvmField
    var transferId: Long = 0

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
