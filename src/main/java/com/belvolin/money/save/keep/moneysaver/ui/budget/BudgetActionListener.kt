/*
 * Handles the budget list's input callbacks for a BudgetActivity. Choosing or clearing a category
 * name first checks a connection through EmailUtils. Without one, it shows a two-button dialog
 * whose buttons only log analytics events. With one, it stores the name on the view model and
 * queues a DispatchRunnable on the disk I/O executor. Changing an amount opens a
 * BudgetSetupDialog, and its confirm callback, BudgetConfirmListener, queues a BudgetUpdateTask
 * with the entered value.
 */
package com.belvolin.money.save.keep.moneysaver.ui.budget

import android.content.DialogInterface
import unnamed.AppContextHolder
import unnamed.BudgetSetupDialog
import unnamed.BudgetUpdateTask
import unnamed.DispatchRunnable
import unnamed.EmailUtils
import unnamed.InputCallbacks
import unnamed.Analytics
import unnamed.TwoButtonDialog

class BudgetActionListener(private val activity : BudgetActivity) : InputCallbacks {
    override
    fun onClear() {
        if (!EmailUtils.isConnected(AppContextHolder.context)) {
            TwoButtonDialog(activity, BackupFreeTryAction, BackupConfirmTryAction).show()
        } else {
            // The name is cleared on the calling thread before the task is queued, so it is
            // already null on the view model when the task runs.
            activity.selectedName = null
            activity.viewModel.appExecutors.diskIO().execute(DispatchRunnable(activity.viewModel, 11))
        }
    }

    override fun onNameChanged(name: String) {
        if (!EmailUtils.isConnected(AppContextHolder.context)) {
            TwoButtonDialog(activity, RestoreFreeTryAction, RestoreConfirmTryAction).show()
        } else {
            activity.selectedName = name
            activity.viewModel.appExecutors.diskIO().execute(DispatchRunnable(activity.viewModel, 11))
        }
    }

    override fun onAmountChanged(amount: Double) {
        with(BudgetSetupDialog(activity, amount)) {
            // The listener is attached before show(), so a confirm can never reach a dialog that
            // has no listener.
            listener = BudgetConfirmListener(activity)
            show()
        }

        Analytics.trackEvent("budget_setup_click")
    }

    object BackupFreeTryAction: () -> Unit {
        override fun invoke() {
            Analytics.trackEvent("backup_free_try")
        }
    }

    object BackupConfirmTryAction : () -> Unit {
        override fun invoke() {
            Analytics.trackEvent("backup_confirm_try")
        }
    }

    object RestoreFreeTryAction: () -> Unit {
        override fun invoke() {
            Analytics.trackEvent("backup_free_try")
        }
    }

    object RestoreConfirmTryAction : () -> Unit {
        override fun invoke() {
            Analytics.trackEvent("backup_confirm_try")
        }
    }

    class BudgetConfirmListener(private val activity : BudgetActivity) : BudgetSetupDialog.Listener {
        override fun onBudgetConfirmed(di: DialogInterface, f: Float) {
            // The dialog is dismissed first, and the update itself runs on the disk I/O executor,
            // off the calling thread.
            di.dismiss()

            val model = activity.viewModel
            model.appExecutors.diskIO().execute(BudgetUpdateTask(model, f))
        }

    }

}
