/*
 * Holds the account tab's record count and VIP expiry as LiveData. reloadRecords hands a
 * DispatchRunnable to the disk IO executor, so the work runs off the calling thread.
 */
package com.belvolin.money.save.keep.moneysaver.ui.account

import unnamed.AppExecutors
import unnamed.BaseViewModel
import unnamed.DispatchRunnable
import androidx.lifecycle.MutableLiveData as VersionedLiveData

class AccountViewModel(
    val appExecutors: AppExecutors,
) : BaseViewModel() {
    val recordCountData = VersionedLiveData<Int>()
    val vipExpiryData = VersionedLiveData<Long>()

    fun reloadRecords() {
        appExecutors.diskIO.execute(
            DispatchRunnable(
                this,
                10,
            ),
        )
    }
}
