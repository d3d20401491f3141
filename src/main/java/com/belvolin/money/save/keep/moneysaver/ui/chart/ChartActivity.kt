/*
 * Shows income or expense statistics for a selected date range as a line chart of daily amounts, a
 * bar chart of a day series, a pie chart and list of category totals, and three summary figures.
 * initBinding inflates the layout and builds ChartBinding, which every other method reads through
 * mDataBinding. onCreate connects the RecyclerView, the click actions and observers of
 * ChartViewModel and MakePurchaseViewModel. Those observer and action objects receive the activity
 * itself, which exposes the view model, the adapter and the showDayList, showCategoryList,
 * renderChart and renderSummary methods. Both showDayList and showCategoryList (the latter only in
 * year mode) write the summary figures through showTotals.
 */
package com.belvolin.money.save.keep.moneysaver.ui.chart

import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.billing.MakePurchaseViewModel
import com.belvolin.money.save.keep.moneysaver.ui.chart.data.DateRangeMode
import com.belvolin.money.save.keep.moneysaver.ui.chart.widget.MineBarChart
import com.belvolin.money.save.keep.moneysaver.ui.chart.widget.MineLineChart
import com.belvolin.money.save.keep.moneysaver.ui.chart.widget.MinePieChart
import com.belvolin.money.save.keep.moneysaver.util.Font
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Objects
import kotlin.math.abs
import unnamed.ActivityLauncher
import unnamed.AppContextHolder
import unnamed.BaseActivity
import unnamed.BarDataModel
import unnamed.BaseRecyclerAdapter
import unnamed.CallbackAdapter
import unnamed.CategoryChartAdapter
import unnamed.CategoryStat
import unnamed.ChartBackAction
import unnamed.ChartBinding
import unnamed.ChartDataObserver
import unnamed.ChartFallbackAction
import unnamed.ChartLineDataSet
import unnamed.ChartObserver
import unnamed.ChartObserver2
import unnamed.ChartPeriodAdjuster
import unnamed.ChartRangeAction
import unnamed.ChartRangeToggleAction
import unnamed.CurrencyHelper2
import unnamed.OneShotEvent
import unnamed.DailyData
import com.github.mikephil.charting.animation.Easing
import unnamed.LineDataModel
import com.github.mikephil.charting.data.PieData
import unnamed.SwitchExpenseAction
import unnamed.SwitchIncomeAction
import unnamed.TransactionMarkerView
import unnamed.UiUtils
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.formatter.ValueFormatter
import androidx.viewbinding.ViewBinding
import unnamed.ViewUtils
import unnamed.setClickListener
import unnamed.setDelayedClickListener

class ChartActivity : BaseActivity() {
    companion object {
        /**
         * Passed as pieChartType by showCategoryList; any value other than 1 selects defaultColors
         * in setupPieChart.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned only in initBinding; reading it earlier throws
     * UninitializedPropertyAccessException, so every method here depends on initBinding having run
     * first.
     */
    lateinit var mDataBinding: ChartBinding

    /**
     * Eight pie colours resolved through the application context when the activity object is
     * built; the chart library reuses colours by index modulo the list size, so a ninth category
     * gets the first colour again.
     */
    private val defaultColors = intArrayOf(
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie1),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie2),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie3),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie4),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie5),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie6),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie7),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie9)
    )

    /**
     * Second eight-colour palette, chosen only when setupPieChart receives pieChartType 1.
     */
    private val alternateColors = intArrayOf(
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie11),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie12),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie13),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie14),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie15),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie16),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie17),
        ContextCompat.getColor(AppContextHolder.context, R.color.chartPie19)
    )

    /**
     * Lazy because the listener is an inner class bound to this activity; the adapter is created
     * on first use, in onCreate or a caller of getListAdapter.
     */
    private val adapter by lazy {
        CategoryChartAdapter(ChartItemClickListener())
    }
    /**
     * Activity-scoped view model, kept across configuration changes; onCreate also registers it as
     * a lifecycle observer.
     */
    private val chartViewModel: ChartViewModel by viewModels()
    private val purchaseViewModel by viewModels<MakePurchaseViewModel>()

    override fun initBinding(): ViewBinding {
        // Inflated without a parent and not attached, so the binding's root is handed back to the
        // caller to install.
        val view = layoutInflater.inflate(2131493004, null, false)

        // Builds the exception thrown when a lookup fails, naming the resource so the missing view
        // can be found in the layout.
        fun missingViewError(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every lookup either returns its view or throws at once, so ChartBinding is never built
        // with a missing view.
        val barChart = view.findViewById<MineBarChart>(2131296344) ?: throw missingViewError(2131296344)
        val textView1 = view.findViewById<TextView>(2131296378) ?: throw missingViewError(2131296378)
        val textView2 = view.findViewById<TextView>(2131296379) ?: throw missingViewError(2131296379)
        val textView3 = view.findViewById<TextView>(2131296380) ?: throw missingViewError(2131296380)
        val textView4 = view.findViewById<TextView>(2131296381) ?: throw missingViewError(2131296381)
        val contentLayout = view.findViewById<ConstraintLayout>(2131296389) ?: throw missingViewError(2131296389)
        val ivBack = view.findViewById<ImageView>(2131296538) ?: throw missingViewError(2131296538)
        val ivDesk = view.findViewById<ImageView>(2131296549) ?: throw missingViewError(2131296549)
        val ivRangeLast = view.findViewById<ImageView>(2131296558) ?: throw missingViewError(2131296558)
        val ivRangeNext = view.findViewById<ImageView>(2131296559) ?: throw missingViewError(2131296559)
        val lineChart = view.findViewById<MineLineChart>(2131296577) ?: throw missingViewError(2131296577)
        val linearLayout = view.findViewById<LinearLayout>(2131296595) ?: throw missingViewError(2131296595)
        val scrollView = view.findViewById<NestedScrollView>(2131296629) ?: throw missingViewError(2131296629)
        // The inflated root is cast to ConstraintLayout and passed twice to ChartBinding, both as
        // its root and as one of its views.
        val rootLayout = view as ConstraintLayout
        val pieChart = view.findViewById<MinePieChart>(2131296741) ?: throw missingViewError(2131296741)
        val recyclerView = view.findViewById<RecyclerView>(2131296750) ?: throw missingViewError(2131296750)
        val statusBar = view.findViewById<StatusBar>(2131296827) ?: throw missingViewError(2131296827)
        val textView5 = view.findViewById<TextView>(2131297105) ?: throw missingViewError(2131297105)
        val textView6 = view.findViewById<TextView>(2131297106) ?: throw missingViewError(2131297106)
        val textView7 = view.findViewById<TextView>(2131297112) ?: throw missingViewError(2131297112)
        val textView8 = view.findViewById<TextView>(2131297020) ?: throw missingViewError(2131297020)
        val textView9 = view.findViewById<TextView>(2131297021) ?: throw missingViewError(2131297021)
        val textView10 = view.findViewById<TextView>(2131297022) ?: throw missingViewError(2131297022)
        val textView11 = view.findViewById<TextView>(2131297023) ?: throw missingViewError(2131297023)
        val textView12 = view.findViewById<TextView>(2131297024) ?: throw missingViewError(2131297024)
        val textView13 = view.findViewById<TextView>(2131297025) ?: throw missingViewError(2131297025)
        val textView14 = view.findViewById<TextView>(2131297047) ?: throw missingViewError(2131297047)
        val textView15 = view.findViewById<TextView>(2131297048) ?: throw missingViewError(2131297048)

        mDataBinding = ChartBinding(
            rootLayout, barChart, textView1, textView2,
            textView3, textView4, contentLayout, ivBack, ivDesk,
            ivRangeLast, ivRangeNext, lineChart, linearLayout, scrollView,
            rootLayout, pieChart, recyclerView, statusBar, textView5,
            textView6, textView7, textView8, textView9, textView10,
            textView11, textView12, textView13, textView14, textView15
        )
        return mDataBinding
    }

    inner class ChartItemClickListener : BaseRecyclerAdapter.OnItemClickListener {
        override fun onItemClick(v: View, position: Int) {
            // Reads the tapped item from the same adapter the RecyclerView shows, so position is
            // valid only while that list is unchanged.
            val item = adapter.getItem(position)
            // Publishes the tap as an event on activityEventLiveData, observed in onCreate; the
            // event holds a lambda that hands its argument to an ActivityLauncher built from the
            // tapped item and 1.
            chartViewModel.activityEventLiveData.value = OneShotEvent { ActivityLauncher(item, 1).accept(it) }
        }
    }

    /**
     * Turns an x value back into a date label; x values are the indices assigned in setupLineChart
     * and renderChart, and each entry's data must be a DailyData or the cast throws.
     */
    class DateAxisFormatter(private val list: List<Entry>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Compares the Float x value with the list size: for five entries, 2f gives index 2
            // and a "month-day" label, 4.5f truncates to index 4, and 5f gives an empty label.
            return if (list.size > value) {
                val index = value.toInt()
                (list[index].data as DailyData).month.toString() + "-" + (list[index].data as DailyData).day
            } else {
                ""
            }
        }
    }

    private fun setupLineChart(isTransactionsExpense: Boolean, list: List<DailyData>) {
        // Each day's position in the list becomes its x value, so a week's list spans x from 0 to
        // 6.
        val values: MutableList<Entry> = ArrayList()
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                val item = list[i]
                val point = Entry(i.toFloat(), item.amount)
                // The DailyData is attached to the point so DateAxisFormatter and the marker view
                // can read month, day and amount back.
                point.data = item
                values.add(point)
            }
        }
        val dataSet = ChartLineDataSet(values, "")
        // Line and point colours follow the expense or income choice, the same colours renderChart
        // uses for bars.
        if (isTransactionsExpense) {
            dataSet.setColor(ContextCompat.getColor(this@ChartActivity, R.color.textExpenseColor0))
            dataSet.setCircleColor(ContextCompat.getColor(this@ChartActivity, R.color.textExpenseColor0))
        } else {
            dataSet.setColor(ContextCompat.getColor(this@ChartActivity, R.color.textIncomeColor0))
            dataSet.setCircleColor(ContextCompat.getColor(this@ChartActivity, R.color.textIncomeColor0))
        }
        // Values are not printed on the points; a tap draws only a vertical highlight line, in the
        // background colour.
        dataSet.setDrawValues(false)
        dataSet.formLineWidth = 0F
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.setDrawVerticalHighlightIndicator(true)
        dataSet.highLightColor = ContextCompat.getColor(this@ChartActivity, R.color.bgColor0)
        dataSet.mode = LineDataSet.Mode.LINEAR


        // The x axis sits at the bottom without grid lines and labels each index as "month-day"
        // through DateAxisFormatter.
        with(mDataBinding.lineChart.xAxis) {
            isEnabled = true
            setDrawLabels(true)
            textColor = ContextCompat.getColor(
                applicationContext,
                R.color.backgroundColor0Dark
            )
            position = XAxis.XAxisPosition.BOTTOM
            gridColor = ContextCompat.getColor(this@ChartActivity, R.color.textColor1)
            setDrawGridLines(false)
            setDrawAxisLine(true)
            valueFormatter = DateAxisFormatter(values)
        }

        // Both y axes are hidden and start at zero, so amounts are drawn from a zero baseline.
        with(mDataBinding.lineChart.axisLeft) {
            axisMinimum = 0.0F
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(false)
        }

        with(mDataBinding.lineChart.axisRight) {
            axisMinimum = 0.0F
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(false)
        }

        // Data is left null for an empty list so that setData(null) makes the chart show its
        // no-data text instead of an empty plot.
        var data: LineDataModel? = LineDataModel()
        if (values.isNotEmpty()) {
            data!!.addDataSet(dataSet)
        }
        if (values.isEmpty()) {
            data = null
        }

        //set min and max for x axis
        data?.let {
            // Pins the x axis to the data range, so seven points give an axis from 0 to 6 with no
            // padding beyond the first and last day.
            val xAxis: XAxis = mDataBinding.lineChart.xAxis
            val max = it.xMax
            xAxis.axisMaximum = max
            mDataBinding.lineChart.getXAxis().setAxisMinimum(it.xMin)
        }
        //extra offsets around the line chart
        mDataBinding.lineChart.setExtraOffsets(
            UiUtils.dpToPx(this, 16f),
            UiUtils.dpToPx(this, 40f),
            UiUtils.dpToPx(this, 16f),
            UiUtils.dpToPx(this, 16f)
        )

        //set up marker view
        val mv = TransactionMarkerView(this, R.layout.layout_mark_view, isTransactionsExpense)
        // A click on the marker view goes to a CallbackAdapter built from the activity and 11.
        mv.setOnClickListener(CallbackAdapter(this, 11))
        mDataBinding.lineChart.setNoDataText(resources.getString(R.string.txt_no_data_line_chart))
        mDataBinding.lineChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.textColor0))

        // Horizontal dragging is allowed but zooming is not, and the scale floor of 1 keeps the
        // chart from being shrunk below full width.
        mDataBinding.lineChart.setDragEnabled(true)
        mDataBinding.lineChart.setScaleEnabled(false)
        mDataBinding.lineChart.setDrawBorders(false)
        mDataBinding.lineChart.setDrawGridBackground(false)
        mDataBinding.lineChart.setDescription(null)
        mDataBinding.lineChart.getLegend().isEnabled = false
        mDataBinding.lineChart.setScaleMinima(1f, 1f)

        //show marker view
        mDataBinding.lineChart.setDrawMarkers(true)
        // The marker is drawn above the line when a point is highlighted.
        mDataBinding.lineChart.setDrawMarkOnTop(true)
        mDataBinding.lineChart.setMarker(mv)

        // The animation is set before setData so it runs on the new data.
        mDataBinding.lineChart.animator.animateX(500, Easing.Linear)
        mDataBinding.lineChart.setData(data)
    }

    /**
     * Because setupPieChart turns on percent values, the value received here is the slice's share,
     * and 25.5 is shown as "25.50%".
     */
    class PercentValueFormatter(private val decimalFormat: DecimalFormat) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return decimalFormat.format(value) + "%"
        }
    }

    private fun setupPieChart(dataSets: List<CategoryStat>, pieChartType: Int) {
        // Two fixed decimal places for the percentage labels.
        val format = DecimalFormat("0.00")
        // Loads the typeface from the assets under "font/" followed by the enum constant's name,
        // so that name must match the asset file name.
        val typeFace: Typeface = Typeface.createFromAsset(assets, "font/" + Font.QUICKSAND_MEDIUM.name)
        val entries: ArrayList<PieEntry> = ArrayList()
        if (dataSets.isNotEmpty()) {
            for (index in dataSets.indices) {
                val dataSet: CategoryStat = dataSets[index]
                // The amount becomes the slice size; the name is stored as the entry label, which
                // the chart does not draw because entry labels are turned off below.
                entries.add(PieEntry(dataSet.amount.toFloat(), dataSet.name))
            }
        }
        val pieDataSet = PieDataSet(entries, "")

        val colorsArr: IntArray = if (pieChartType == 1) {
            alternateColors
        } else {
            defaultColors
        }
        // Slices take the chosen palette, and the same colours are copied into colors for the
        // value texts, so each percentage is printed in its slice's colour.
        pieDataSet.colors = colorsArr.copyOf().toList()
        val colors: ArrayList<Int> = ArrayList()
        for (color in colorsArr) {
            colors.add(color)
        }
        // Percentages are drawn outside the slices with connecting lines in the text colour, whose
        // length varies so labels are less likely to overlap.
        pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        pieDataSet.valueLineColor = ContextCompat.getColor(this@ChartActivity, R.color.textColor0)
        pieDataSet.setValueTextColors(colors)
        pieDataSet.valueTextSize = 9F
        pieDataSet.valueTypeface = typeFace
        pieDataSet.isValueLineVariableLength = true
        pieDataSet.valueFormatter = PercentValueFormatter(format)

        // Null for an empty category list, so the pie shows the no-data text.
        var data: PieData? = null
        if (entries.isNotEmpty()) {
            data = PieData(pieDataSet)
        }

        mDataBinding.pieChart.setNoDataText(resources.getString(R.string.txt_no_data_line_chart))
        mDataBinding.pieChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.textColor0))
        mDataBinding.pieChart.setExtraTopOffset(20F)
        mDataBinding.pieChart.setExtraBottomOffset(20F)
        // Makes the chart pass percentages rather than raw amounts to PercentValueFormatter.
        mDataBinding.pieChart.setUsePercentValues(true)
        mDataBinding.pieChart.setDescription(null)
        mDataBinding.pieChart.setCenterTextSize(20F)
        mDataBinding.pieChart.setDrawEntryLabels(false)
        mDataBinding.pieChart.setHighlightPerTapEnabled(true)
        // The legend is turned off; the layout settings that follow take effect only if it is
        // enabled again.
        mDataBinding.pieChart.legend.isEnabled = false
        mDataBinding.pieChart.legend.orientation = Legend.LegendOrientation.HORIZONTAL
        mDataBinding.pieChart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        mDataBinding.pieChart.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        mDataBinding.pieChart.legend.isWordWrapEnabled = true
        // Slices sweep in over 1.4 seconds once data is set.
        mDataBinding.pieChart.animator.animateY(1400, Easing.EaseInOutQuad)
        mDataBinding.pieChart.setData(data)
        // ViewUtils.animateChart is called after setData with the pie chart and true.
        ViewUtils.animateChart(mDataBinding.pieChart, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model react to this activity's lifecycle events.
        lifecycle.addObserver(chartViewModel)
        mDataBinding.lineChart.setNoDataText(resources.getString(R.string.txt_no_data_line_chart))
        mDataBinding.lineChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.textColor0))

        //RecyclerView
        mDataBinding.recyclerView.layoutManager =
            LinearLayoutManager(
                AppContextHolder.context, LinearLayoutManager.VERTICAL, false
            )
        mDataBinding.recyclerView.adapter = adapter
        mDataBinding.recyclerView.setHasFixedSize(true)
        // Nested scrolling is turned off so the list scrolls with the enclosing NestedScrollView
        // instead of inside it.
        mDataBinding.recyclerView.setNestedScrollingEnabled(false)



        //set selection
        mDataBinding.tvSwitchExpense.isSelected = true

        // Each control gets its own action object built from the activity, passed with a delay of
        // 0.
        mDataBinding.tvSwitchExpense.setDelayedClickListener(0L, SwitchExpenseAction(this@ChartActivity))

        mDataBinding.tvSwitchIncome.setDelayedClickListener(0L, SwitchIncomeAction(this@ChartActivity))

        mDataBinding.tvDateMode.setDelayedClickListener(0L, ChartRangeToggleAction(this@ChartActivity))

        mDataBinding.ivRangeLast.setDelayedClickListener(0L, ChartPeriodAdjuster(this@ChartActivity))

        mDataBinding.ivRangeNext.setDelayedClickListener(0L, ChartRangeAction(this@ChartActivity))

        mDataBinding.ivBack.setClickListener(ChartBackAction(this@ChartActivity))

        //font
        ViewUtils.applyFont(mDataBinding.tvPart1TotalAmount, Font.QUICKSAND_MEDIUM)
        ViewUtils.applyFont(mDataBinding.tvPart1DailyAmount, Font.QUICKSAND_MEDIUM)
        ViewUtils.applyFont(mDataBinding.tvPart1Count, Font.QUICKSAND_MEDIUM)
        // Each LiveData is observed for the activity's lifecycle by an observer object built from
        // the activity and a small number; the update each one applies is defined in those
        // classes.
        purchaseViewModel.isPurchased().observe(this, ChartDataObserver(this, 4))
        mDataBinding.ivDesk.setClickListener(ChartFallbackAction(this@ChartActivity))
        chartViewModel.rangeMode.observe(this, ChartDataObserver(this, 0))
        chartViewModel.currentDayListLiveData.observe(this, ChartDataObserver(this, 1))
        chartViewModel.previousDayListLiveData.observe(this, ChartObserver(this, 1))
        chartViewModel.summaryLiveData.observe(this, ChartObserver2(this, 1))
        chartViewModel.currentItemsLiveData.observe(this, ChartDataObserver(this, 2))
        chartViewModel.previousItemsLiveData.observe(this, ChartObserver(this, 2))
        chartViewModel.activityEventLiveData.observe(this, ChartObserver2(this, 2))
        chartViewModel.titleText.observe(this, ChartDataObserver(this, 3))
        chartViewModel.rangeText.observe(this, ChartObserver(this, 3))
        chartViewModel.subtitleText.observe(this, ChartObserver2(this, 3))
        chartViewModel.loadFromCache.observe(this, ChartObserver(this, 0))
        chartViewModel.dateRangeLiveData.observe(this, ChartObserver2(this, 0))



    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    /**
     * Inflates the chart menu and returns true so it is displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_chart, menu)
        return true
    }

    /**
     * The history item falls through to the superclass handling like any other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_history -> {
                Objects.requireNonNull(chartViewModel)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /** The view model, as the range actions name it. */
    val viewModel: ChartViewModel
        get() = chartViewModel

    /** The view model, as the range toggle names it. */
    @JvmName("chartViewModelOf")
    fun getChartViewModel(): ChartViewModel = chartViewModel

    /** The category list's adapter. */
    fun getListAdapter(): CategoryChartAdapter = adapter

    /** Shows the day series of the range: the line chart and the amount, daily average and count. */
    fun showDayList(list: List<DailyData>) {
        // Redraws the line chart with the expense or income colours, then sums amount and count
        // over the same days.
        setupLineChart(chartViewModel.isExpense(), list)
        var total = 0.0
        var count = 0L
        for (day in list) {
            total += day.amount
            count += day.count
        }
        // An empty list divides by 1, so no division by zero occurs; amounts 10, 20 and 30 give a
        // total of 60 and a daily average of 20.
        showTotals(total, if (list.isEmpty()) 1 else list.size, count)
    }

    /** Shows the category totals: the list and the pie, and for a year the amount, daily average and count. */
    fun showCategoryList(list: List<CategoryStat>) {
        // The list and the pie are refreshed on every call, whatever the range mode.
        adapter.setData(list)
        setupPieChart(list, DEFAULT_VALUE)
        // Only in year mode do the totals come from the category sums; in other modes they stay as
        // showDayList last set them.
        if (chartViewModel.rangeMode.value == DateRangeMode.YEAR) {
            var total = 0.0
            var count = 0L
            for (item in list) {
                total += item.amount
                count += item.count
            }
            // Counts calendar days between the range bounds, inclusive: a difference of 364 ×
            // 86400000 ms gives 365, and integer division drops any part-day remainder.
            val days = ((chartViewModel.endMillis - chartViewModel.startMillis) / 86400000L + 1).toInt()
            // At least 1, so the daily average never divides by zero or a negative number.
            showTotals(total, Math.max(1, days), count)
        }
    }

    private fun showTotals(total: Double, days: Int, count: Long) {
        // Total and daily average are shown with the currency symbol; the count is shown as a
        // plain number.
        mDataBinding.tvPart1TotalAmount.text = CurrencyHelper2.formatAmountWithSymbol(total)
        mDataBinding.tvPart1DailyAmount.text = CurrencyHelper2.formatAmountWithSymbol(total / days)
        mDataBinding.tvPart1Count.text = count.toString()
    }

    /** Draws a day series as bars in the comparison chart, coloured for expense or income. */
    fun renderChart(isExpense: Boolean, list: List<DailyData>) {
        // Same indexing as the line chart: position becomes x and the DailyData rides along for
        // the axis labels.
        val entries = ArrayList<BarEntry>()
        for (i in list.indices) {
            val entry = BarEntry(i.toFloat(), list[i].amount)
            entry.data = list[i]
            entries.add(entry)
        }
        val dataSet = BarDataSet(entries, "")
        dataSet.setColor(ContextCompat.getColor(this, if (isExpense) R.color.textExpenseColor0 else R.color.textIncomeColor0))
        dataSet.setDrawValues(false)
        mDataBinding.barChart.setNoDataText(resources.getString(R.string.txt_no_data_line_chart))
        mDataBinding.barChart.setScaleEnabled(false)
        mDataBinding.barChart.setDescription(null)
        mDataBinding.barChart.legend.isEnabled = false
        mDataBinding.barChart.axisLeft.setDrawLabels(false)
        mDataBinding.barChart.axisRight.setDrawLabels(false)
        mDataBinding.barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        mDataBinding.barChart.xAxis.setDrawGridLines(false)
        // BarEntry is a subclass of Entry, so the bar entries can feed DateAxisFormatter directly.
        mDataBinding.barChart.xAxis.valueFormatter = DateAxisFormatter(entries)
        // An empty series sets null data, so the bar chart shows the no-data text.
        mDataBinding.barChart.setData(if (entries.isEmpty()) null else BarDataModel(dataSet))
    }

    /** Draws the category totals in the pie; type 1 takes the alternate palette. */
    fun renderSummary(list: List<CategoryStat>, pieChartType: Int) {
        // Uses the same pie setup as showCategoryList, but with a caller-chosen palette and
        // without touching the list or totals.
        setupPieChart(list, pieChartType)
    }
}
