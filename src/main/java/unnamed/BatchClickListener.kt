package unnamed

import android.app.AlertDialog
import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.ImportBatchInfo
import com.belvolin.money.save.keep.moneysaver.ui.importexport.ImportBatches
import com.belvolin.money.save.keep.moneysaver.ui.importexport.ImportManagementActivity
import org.greenrobot.eventbus.EventBus

/**
 * The actions on one import in the management list. Kind 0 (a tap) shows the import's size and
 * offers to undo it; kind 1 (delete) asks first, then deletes its records and reloads the list.
 */
class BatchClickListener(private val activity: ImportManagementActivity, private val kind: Int) :
    (ImportBatchInfo) -> Unit {

    override fun invoke(batch: ImportBatchInfo) {
        val builder = AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.import_batch_records, batch.count))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.delete) { _, _ -> delete(batch) }
        if (kind == 1) {
            builder.setTitle(R.string.import_batch_delete_confirm)
        } else {
            builder.setTitle(R.string.import_management)
        }
        builder.show()
    }

    private fun delete(batch: ImportBatchInfo) {
        Thread {
            ImportBatches.deleteBatch(activity.database, batch.batchId)
            EventBus.getDefault().post(ImportEvent())
            LoadBatchesTask(activity, 22).run()
        }.start()
    }
}
