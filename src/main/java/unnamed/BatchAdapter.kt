/*
 * Backs a RecyclerView with the list last given to setData, inflating one item_import_batch row
 * per batch. Each bind formats the batch's time and its record count through the activity's
 * strings. It also wires the row and its delete text to the onItemClick and onItemDelete callbacks
 * that the owner assigns.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.ImportBatchInfo
import com.belvolin.money.save.keep.moneysaver.ui.importexport.ImportManagementActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rows of the import management list: when each import ran and how many records it brought;
 * a tap opens it, the delete button removes it.
 */
class BatchAdapter(private val activity: ImportManagementActivity) :
    RecyclerView.Adapter<BatchAdapter.BatchHolder>() {

    /** The theme color the delete action is drawn in. */
    var theme: Int = 0

    var onItemClick: ((ImportBatchInfo) -> Unit)? = null
    var onItemDelete: ((ImportBatchInfo) -> Unit)? = null

    private var items: List<ImportBatchInfo> = emptyList()

    /**
     * Replaces the whole list and redraws every row; the given list is held as is, not copied.
     */
    fun setData(batches: List<ImportBatchInfo>) {
        items = batches
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchHolder =
        BatchHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_import_batch, parent, false))

    override fun onBindViewHolder(holder: BatchHolder, position: Int) {
        val batch = items[position]
        // The time comes from the batch id: "import_12345" gives 12345 ms, and an id whose
        // remainder is not a number falls back to firstTime.
        val time = batch.batchId.removePrefix("import_").toLongOrNull() ?: batch.firstTime
        // Uses the device locale and default time zone.
        holder.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
        holder.tvCount.text = activity.getString(R.string.import_batch_records, batch.count)
        // A theme of 0 means no color was set, so the layout's own color is left alone.
        if (theme != 0) holder.tvDelete.setTextColor(theme)
        // The callbacks are read when clicked, not when bound, so ones assigned later still apply;
        // while null, a tap does nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(batch) }
        holder.tvDelete.setOnClickListener { onItemDelete?.invoke(batch) }
    }

    /**
     * Finds its three views once, when the row is created, so binding does not search the view
     * tree again.
     */
    class BatchHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvBatchTime)
        val tvCount: TextView = view.findViewById(R.id.tvBatchCount)
        val tvDelete: TextView = view.findViewById(R.id.tvBatchDelete)
    }
}
