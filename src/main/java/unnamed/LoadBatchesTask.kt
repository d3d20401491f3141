package unnamed

import android.view.View
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.importexport.ImportBatches
import com.belvolin.money.save.keep.moneysaver.ui.importexport.ImportManagementActivity

/**
 * Loads the imports of ImportManagementActivity (kind 22) off the main thread and shows them,
 * or the empty text when there are none.
 */
class LoadBatchesTask(private val activity: ImportManagementActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 22) return
        val batches = ImportBatches.loadBatches(activity.database)
        activity.runOnUiThread {
            activity.batches = batches
            activity.adapter.setData(batches)
            val binding = activity.mDataBinding
            binding.tvEmpty.visibility = if (batches.isEmpty()) View.VISIBLE else View.GONE
            binding.rvBatches.visibility = if (batches.isEmpty()) View.GONE else View.VISIBLE
            binding.tvSubtitle.setText(R.string.import_batches_subtitle)
        }
    }
}
