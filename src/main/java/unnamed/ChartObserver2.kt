/*
 * Reacts to a changed value for ChartActivity, and the type fixed at construction decides what
 * that value is: a title string, monthly stats to plot, a callback to run, or a placeholder
 * string. For stats it builds two line series, income and per-month totals indexed by position,
 * and attaches a MonthlyEntryData to each total point. It then takes the x-axis month labels from
 * the longer series, styles the axes and the chart, and assigns the data last. Because type is a
 * val, one instance only ever handles one kind of value.
 */
package unnamed

import android.content.res.Resources
import android.util.SparseArray
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity

class ChartObserver2(
    val activity: ChartActivity,
    val type: Int,
) : ChangeObserver<Any?> {

    override fun onChanged(value: Any?) {
        // Each branch casts value to the kind it expects, so a value of another non-null type
        // throws ClassCastException.
        when (type) {
            0 -> {
                activity.mDataBinding.title?.text = value as String?
            }
            1 -> {
                // Null stats still runs through the chart setup below and ends with null data and
                // the no-data text.
                val stats = value as MonthlyStats?

                val entryDataArray = SparseArray<MonthlyEntryData>()
                val incomeEntries = ArrayList<Entry>()

                // Skipped when stats or incomeRecords is null, which leaves incomeEntries empty;
                // CollectAction is given both the sparse array and the list.
                stats?.incomeRecords?.let { forEachUtils(it, CollectAction(entryDataArray, incomeEntries, 4)) }

                val totalEntries = ArrayList<Entry>()
                if (stats != null) {
                    val monthlyRecords = stats.monthlyRecords
                    if (!monthlyRecords.isNullOrEmpty()) {
                        // Null or empty monthlyRecords adds no total points.
                        for (index in monthlyRecords.indices) {
                            val (date, sum) = monthlyRecords[index]

                            // x is the record's position and y its sum, so the third record with
                            // sum 120 becomes Entry(2f, 120f).
                            val entry = Entry(index.toFloat(), sum.toFloat())

                            // the same array holds the data objects filled for the income entries
                            val data = entryDataArray[index, MonthlyEntryData()]
                            // When nothing is stored at this index, SparseArray.get returns the
                            // fresh default without putting it into the array; in both cases
                            // currency, month and total are overwritten here.
                            data.currency = stats.currency
                            data.month = date
                            data.total = sum
                            entry.data = data

                            totalEntries.add(entry)
                        }
                    }
                }

                // Both sets get the same styling except for line and circle colour: no circles, a
                // vertical highlight only, and straight segments.
                val incomeDataSet = ChartLineDataSet(incomeEntries, "")
                incomeDataSet.setLineColor(getColor(activity, 2131099942))
                incomeDataSet.drawCircles = false
                incomeDataSet.circleRadius = 0.0f
                incomeDataSet.setCircleColor(getColor(activity, 2131099942))
                incomeDataSet.drawHorizontalHighlight = false
                incomeDataSet.drawVerticalHighlight = true
                incomeDataSet.highlightColor = getColor(activity, 2131099713)
                incomeDataSet.mode = LineDataSet.Mode.LINEAR
                val totalDataSet = ChartLineDataSet(totalEntries, "").also {
                    it.setLineColor(getColor(activity, 2131099982))
                    it.drawCircles = false
                    it.circleRadius = 0.0f
                    it.setCircleColor(getColor(activity, 2131099982))
                    it.drawHorizontalHighlight = false
                    it.drawVerticalHighlight = true
                    it.highlightColor = getColor(activity, 2131099713)
                    it.mode = LineDataSet.Mode.LINEAR
                }

                val labels = ArrayList<String>()
                // Labels follow the longer series, and income wins on equal length; every entry in
                // that series must carry MonthlyEntryData or the cast throws.
                for (entry in (if (incomeEntries.size >= totalEntries.size) incomeEntries else totalEntries)) {
                    val expense = entry.data as MonthlyEntryData
                    val month = expense.month
                    var name = ""
                    try {
                        // The month of the record's date is passed as the format argument.
                        name = activity.resources.getString(2131820907, month.month)
                    } catch (e: Resources.NotFoundException) {
                        // a missing month string leaves the label empty
                    }
                    labels.add(name)
                }

                val chart = activity.mDataBinding.chart

                with(chart.xAxis) {
                    isEnabled = true
                    setDrawLabels(true)
                    textColor = getColor(activity.applicationContext, 2131099700)
                    position = XAxis.XAxisPosition.BOTTOM
                    gridColor = getColor(activity, 2131099796)
                    setDrawGridLines(false)
                    setDrawAxisLine(true)
                    // Labels stay in the entry order of the chosen series.
                    valueFormatter = MonthAxisFormatter(labels)
                }

                with(chart.axisLeft) {
                    // Both y axes start at 0 and draw nothing, so only the lines and the x axis
                    // are visible.
                    axisMinimum = 0.0f
                    setDrawLabels(false)
                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                }

                with(chart.axisRight) {
                    axisMinimum = 0.0f
                    setDrawLabels(false)
                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                }

                // No data model is made when both series are empty, and null data makes the chart
                // show the no-data text set below.
                val chartData = if (totalEntries.isEmpty() && incomeEntries.isEmpty()) null
                else LineDataModel().also { model ->
                    if (totalEntries.isNotEmpty()) {
                        // Totals are added before income, and each set only if it has entries.
                        model.addDataSet(totalDataSet)
                    }
                    if (incomeEntries.isNotEmpty()) {
                        model.addDataSet(incomeDataSet)
                    }
                }

                if (null != chartData) {
                    val xAxis = chart.xAxis
                    // Pins the x range to the data bounds, for example 0 to 11 when twelve monthly
                    // totals are the widest series.
                    xAxis.axisMaximum = chartData.xMax

                    chart.xAxis.axisMinimum = chartData.xMin
                }

                val offset = dpToPx(activity, 16f)
                // Offsets are 16 dp left and right, 40 dp on top and 16 dp at the bottom, each
                // converted to pixels.
                chart.setViewPortOffsets(offset, dpToPx(activity, 40f), offset, dpToPx(activity, 16f))

                val view = ChartMarkerView(activity, 2131493006)
                view.setOnClickListener(ChartClickCallback(activity, 4))
                with(chart) {
                    setNoDataText(activity.resources.getString(2131820674))
                    setNoDataTextColor(getColor(activity, 2131099701))

                    setDragEnabled(true)
                    // Dragging works but zoom gestures do not, and scale minima of 1 keep the
                    // chart unzoomed.
                    setScaleEnabled(false)

                    setDrawBorders(false)
                    setDrawGridBackground(false)
                    // A null description and a disabled legend remove both from the drawing.
                    description = null
                    legend.isEnabled = false

                    setScaleMinima(1.0f, 1.0f)

                    setDrawMarkers(true)
                    setDrawMarkOnTop(true)

                    marker = view

                    animator.animateX(500, ChartEasing.standard)

                    // Data is assigned last, after the axes, offsets, marker and animation have
                    // been configured.
                    data = chartData
                }
            }
            // Type 2 hands the activity to a ChartCallback carried as the value.
            2 -> {
                (value as ChartCallback).run(activity)
            }
            else -> {
                // Any type other than 0, 1 or 2 sets the placeholder title.
                activity.mDataBinding.titlePlaceholder.text = value as String?
            }
        }
    }
}
