/*
 * Shows a text balance sheet for a period chosen in a spinner and shares it as CSV. When a spinner
 * row is selected, its position is mapped to a DateFilterType in FILTERS order. The view model is
 * then asked to refresh (CUSTOM) or to load the report for that filter's range. The report
 * LiveData drives both the on-screen text and what export shares. The spinner labels come from a
 * string array whose order must match FILTERS, because only the position links the two. Export
 * reads the last report delivered, so it does nothing until a report has arrived.
 */
package com.belvolin.money.save.keep.moneysaver.ui.importexport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.report.BalanceSheetReport
import com.belvolin.money.save.keep.moneysaver.ui.report.BalanceSheetViewModel
import com.belvolin.money.save.keep.moneysaver.ui.report.DateFilterType
import com.belvolin.money.save.keep.moneysaver.ui.report.range
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.BalanceSheetBinding
import unnamed.CurrencyHelper2
import unnamed.setClickListener

/**
 * The balance sheet of a chosen period: income and expense by category, the balance, and the asset
 * accounts with the net worth. Export shares the sheet as CSV text and closes the screen with RESULT_OK.
 */
class BalanceSheetActivity : BaseActivity<BalanceSheetBinding>() {
    companion object {
        /** The periods offered, in the filter's order; CUSTOM stands for all records. */
        private val FILTERS = DateFilterType.values().toList()

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, BalanceSheetActivity::class.java)
    }

    lateinit var mDataBinding: BalanceSheetBinding
    val viewModel: BalanceSheetViewModel by viewModels()

    override fun initBinding(): BalanceSheetBinding {
        mDataBinding = BalanceSheetBinding.inflate(layoutInflater)
        return mDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.ivBack.setClickListener { finish() }
        val names = resources.getStringArray(R.array.balance_sheet_filters)
        mDataBinding.spFilter.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
        mDataBinding.spFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A position beyond the end of FILTERS, as when the string array has more entries
                // than the enum has values, falls back to CUSTOM and so to a refresh.
                val filter = FILTERS.getOrElse(position) { DateFilterType.CUSTOM }
                if (filter == DateFilterType.CUSTOM) {
                    viewModel.refresh()
                } else {
                    // range() gives the start and end millis of the filter's period, and they are
                    // passed on as the two arguments of loadReport.
                    val (start, end) = filter.range()
                    viewModel.loadReport(start, end)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The spinner reports this initial selection to the listener above, which loads the first
        // report for the last 30 days without a separate call.
        mDataBinding.spFilter.setSelection(FILTERS.indexOf(DateFilterType.LAST_30_DAYS))
        // A null report clears the text instead of leaving an earlier sheet on screen.
        viewModel.report.observe(this) { report ->
            mDataBinding.tvReport.text = report?.let { render(it) } ?: ""
        }
        mDataBinding.tvExport.setClickListener { export() }
    }

    private fun money(amount: Double): String = CurrencyHelper2.formatAmountWithSymbol(amount)

    private fun period(report: BalanceSheetReport): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // A start of zero or less, as an all-records report carries, prints nothing before the
        // tilde, so only " ~ " and the end day remain.
        val start = if (report.startTime <= 0L) "" else format.format(Date(report.startTime))
        return "$start ~ ${format.format(Date(report.endTime))}"
    }

    /** The sheet as lines of text. */
    private fun render(report: BalanceSheetReport): String = buildString {
        appendLine(period(report))
        appendLine()
        appendLine("${getString(R.string.account_income)}: ${money(report.totalIncome)}")
        // Each pair is a name and an amount, indented four spaces under its section total.
        report.incomeByCategory.forEach { appendLine("    ${it.first}: ${money(it.second)}") }
        appendLine("${getString(R.string.account_expense)}: ${money(report.totalExpense)}")
        report.expenseByCategory.forEach { appendLine("    ${it.first}: ${money(it.second)}") }
        appendLine("${getString(R.string.receipt_balance)}: ${money(report.balance)}")
        appendLine()
        appendLine("${getString(R.string.assets)}: ${money(report.netWorth)}")
        report.assets.forEach { appendLine("    ${it.first}: ${money(it.second)}") }
    }

    /**
     * Wraps the text in double quotes and doubles any quote inside, so a name with commas or
     * quotes stays one field: My "best" food becomes "My ""best"" food".
     */
    private fun csvField(text: String): String = "\"" + text.replace("\"", "\"\"") + "\""

    /** The sheet as CSV: section, name, amount. */
    private fun toCsv(report: BalanceSheetReport): String = buildString {
        // Amounts are written with Double.toString rather than money(), so the CSV holds plain
        // numbers without currency symbols or grouping; only the names are quoted.
        appendLine("section,name,amount")
        report.incomeByCategory.forEach { appendLine("income,${csvField(it.first)},${it.second}") }
        report.expenseByCategory.forEach { appendLine("expense,${csvField(it.first)},${it.second}") }
        // Total rows reuse the name column to say which total they are.
        appendLine("total,income,${report.totalIncome}")
        appendLine("total,expense,${report.totalExpense}")
        appendLine("total,balance,${report.balance}")
        report.assets.forEach { appendLine("asset,${csvField(it.first)},${it.second}") }
        appendLine("total,net_worth,${report.netWorth}")
    }

    private fun export() {
        // Nothing is shared before the first report has arrived.
        val report = viewModel.report.value ?: return
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/csv"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.export_balance_sheet) + " " + period(report))
            putExtra(Intent.EXTRA_TEXT, toCsv(report))
        }
        // The CSV travels as EXTRA_TEXT, not as a file, to whichever app the user picks in the
        // chooser.
        startActivity(Intent.createChooser(share, getString(R.string.export_balance_sheet)))
        // The screen reports RESULT_OK and closes right after starting the chooser, whether or not
        // the share is completed.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
