package unnamed

import android.app.AlertDialog
import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.detail.RecordDetailActivity
import com.belvolin.money.save.keep.moneysaver.ui.edit.EditItemActivity

/*
 * The record detail screen's buttons: back, edit and delete.
 */

class RecordBackLambda(private val activity: RecordDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}

/** Edit: opens the record screen on the record's page (expense or income) with its id. */
class RecordDetailOpenLambda(private val activity: RecordDetailActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        if (viewModel.recordId <= 0) return
        val type = viewModel.record?.type ?: viewModel.recordType
        val intent = Intent(activity, EditItemActivity::class.java)
        intent.putExtra("extra_mode", if (type == 0) 0 else 1)
        intent.putExtra(if (type == 0) "extra_expense_id" else "extra_income_id", viewModel.recordId)
        activity.startActivity(intent)
    }
}

/** Delete: asks first, then deletes the record and closes the screen. */
class RecordDeleteLambda(private val activity: RecordDetailActivity) : () -> Unit {
    override fun invoke() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_title_delete_confirm)
            .setMessage(R.string.dialog_title_delete_data_confirm)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.dialog_btn_delete) { _, _ ->
                activity.viewModel.deleteRecord()
                activity.finish()
            }
            .show()
    }
}
