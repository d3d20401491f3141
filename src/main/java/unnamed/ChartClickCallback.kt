package unnamed

import android.view.View
import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordQuery
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity

/**
 * A tap on the year chart's marker (kind 4) opens the records of the month the marker shows, of the
 * type the chart shows.
 */
class ChartClickCallback(private val activity: ChartActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val data = (v as? ChartMarkerView)?.lastEntry?.data as? MonthlyEntryData ?: return
        val month = data.month
        if (month.year <= 0) return
        val range = DateUtils2.getMonthRange(month.year, month.month)
        val query = RecordQuery(null)
        query.accountType = if (activity.viewModel.isExpense()) 0 else 1
        query.minTime = range.first
        query.maxTime = range.second
        RecordsActivity.start(activity, query)
    }
}
