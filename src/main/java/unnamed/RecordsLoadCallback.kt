package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsViewModel
import java.util.Calendar

/**
 * The records screen's answer to a picked day: it lists the records of that day's month
 * (applyDateRange reloads from the first page).
 */
class RecordsLoadCallback(private val viewModel: RecordsViewModel) : (Long) -> Unit {
    override fun invoke(time: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val range = DateUtils2.getMonthRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        viewModel.applyDateRange(range.first, range.second)
    }
}
