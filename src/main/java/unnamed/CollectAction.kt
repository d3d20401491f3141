package unnamed

import android.util.SparseArray
import com.github.mikephil.charting.data.Entry

/**
 * Turns each monthly record into the next point of a line (x is its position) and keeps what the point
 * stands for at the same position of entryData. kind 4 collects income months.
 */
class CollectAction(
    private val entryData: SparseArray<MonthlyEntryData>,
    private val entries: ArrayList<Entry>,
    private val kind: Int,
) : (Pair<YearMonth, Double>) -> Unit {
    override fun invoke(record: Pair<YearMonth, Double>) {
        val index = entries.size
        val data = entryData[index, MonthlyEntryData()]
        data.month = record.first
        if (kind == 4) {
            data.income = record.second
        } else {
            data.total = record.second
        }
        entryData.put(index, data)
        val entry = Entry(index.toFloat(), record.second.toFloat())
        entry.data = data
        entries.add(entry)
    }
}
