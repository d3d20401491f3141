package com.belvolin.money.save.keep.moneysaver.ui.importexport

import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.Record
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.ui.backup.Cache
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import unnamed.BaseActivity
import unnamed.CacheFolders
import unnamed.DateTexts
import unnamed.MoneyFormatter
import unnamed.setClickListener
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The export screen of the import/export hub. By "entry_mode": all records as CSV, the records of
 * a period as CSV, or a receipt / report image of a period; the result is shared with another app.
 * The CSV columns are those the CSV import reads back.
 */
class ExportActivity : BaseActivity() {

    lateinit var mDataBinding: ExportBinding
    private var mode = MODE_ALL_DATA
    private var startTime = 0L
    private var endTime = 0L
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun initBinding(): ViewBinding = ExportBinding.inflate(layoutInflater).also { mDataBinding = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = intent.getIntExtra("entry_mode", MODE_ALL_DATA)
        val month = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        startTime = month.timeInMillis
        month.add(Calendar.MONTH, 1)
        endTime = month.timeInMillis - 1
        mDataBinding.tvTitle.setText(
            when (mode) {
                MODE_FILTERED_DATA -> R.string.export_csv_filtered
                MODE_SHARE_RECEIPT -> R.string.export_receipt
                MODE_SHARE_REPORT -> R.string.export_share_report
                else -> R.string.export_csv_all
            }
        )
        mDataBinding.llPeriod.visibility = if (mode == MODE_ALL_DATA) View.GONE else View.VISIBLE
        showPeriod()
        mDataBinding.ivBack.setClickListener { finish() }
        mDataBinding.tvStart.setClickListener { pickDay(startTime) { startTime = it; showPeriod() } }
        mDataBinding.tvEnd.setClickListener { pickDay(endTime) { endTime = it + DAY_MILLIS - 1; showPeriod() } }
        mDataBinding.tvRun.setClickListener { export() }
    }

    private fun showPeriod() {
        mDataBinding.tvStart.text = getString(R.string.export_period_start) + " " + dayFormat.format(Date(startTime))
        mDataBinding.tvEnd.text = getString(R.string.export_period_end) + " " + dayFormat.format(Date(endTime))
    }

    private fun pickDay(current: Long, onPicked: (Long) -> Unit) {
        val calendar = Calendar.getInstance().apply { timeInMillis = current }
        DatePickerDialog(this, { _, year, month, day ->
            val picked = Calendar.getInstance()
            picked.clear()
            picked.set(year, month, day)
            onPicked(picked.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun export() {
        mDataBinding.tvRun.isEnabled = false
        Thread {
            try {
                val database = JQDatabase.getInstance()
                val records = if (mode == MODE_ALL_DATA) {
                    database.getAccountDao().getAllRecords().orEmpty()
                } else {
                    database.getAccountDao().getRecordsInRange(startTime, endTime, Long.MAX_VALUE, 0).orEmpty()
                }
                when (mode) {
                    MODE_SHARE_RECEIPT, MODE_SHARE_REPORT -> {
                        val title = getString(if (mode == MODE_SHARE_RECEIPT) R.string.export_receipt else R.string.export_share_report)
                        val file = saveImage(drawSummary(title, records))
                        runOnUiThread {
                            mDataBinding.tvResult.text = getString(R.string.export_done, records.size)
                            ShareFiles.share(this, listOf(file), "image/png", title)
                        }
                    }
                    else -> {
                        val file = ImportExportActivity.createCsvFile("records")
                        writeCsv(file, records, database)
                        runOnUiThread {
                            mDataBinding.tvResult.text = getString(R.string.export_done, records.size)
                            ShareFiles.share(this, listOf(file), "text/csv", getString(R.string.setting_btn_data_export_csv))
                        }
                    }
                }
            } catch (e: Exception) {
                runOnUiThread { mDataBinding.tvResult.setText(R.string.export_failed) }
            } finally {
                runOnUiThread { mDataBinding.tvRun.isEnabled = true }
            }
        }.start()
    }

    private fun writeCsv(file: File, records: List<Record>, database: JQDatabase) {
        val accounts = database.getCategoryDao().getAllAssets().orEmpty()
        OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).use { writer ->
            val printer = CSVPrinter(writer, CSVFormat.EXCEL.withHeader(*CSV_COLUMNS))
            records.forEach { r ->
                printer.printRecord(
                    MoneyFormatter.format(r.amount),
                    r.categoryName,
                    getString(if (r.type == Record.TYPE_INCOME) R.string.import_type_income else R.string.import_type_expense),
                    accounts.find { it.uuid == r.account_uuid && !r.account_uuid.isNullOrEmpty() }?.account_name ?: "",
                    DateTexts.format(r.time),
                    r.desc,
                    r.currencyCny ?: "",
                    r.account_cny ?: "",
                    r.syncId,
                    r.time
                )
            }
            printer.flush()
        }
    }

    /**
     * A white card: title and period, then each category's total, then the income, expense and
     * balance of the period.
     */
    private fun drawSummary(title: String, records: List<Record>): Bitmap {
        val density = resources.displayMetrics.density
        val width = (360 * density).toInt()
        val padding = 24 * density
        val line = 28 * density
        val byCategory = linkedMapOf<String, Double>()
        var income = 0.0
        var expense = 0.0
        records.forEach { r ->
            val key = r.categoryName ?: ""
            byCategory[key] = (byCategory[key] ?: 0.0) + r.amount
            if (r.type == Record.TYPE_INCOME) income += r.amount else expense += r.amount
        }
        val height = ((byCategory.size + 8) * line + padding * 2).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val bold = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 18 * density
            typeface = Typeface.DEFAULT_BOLD
            color = Color.parseColor("#3e3e3e")
        }
        val body = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 13 * density
            color = Color.parseColor("#3e3e3e")
        }
        val gray = Paint(body).apply { color = Color.parseColor("#9b9b9b") }
        var y = padding + line
        canvas.drawText(title, padding, y, bold)
        y += line
        canvas.drawText(dayFormat.format(Date(startTime)) + " - " + dayFormat.format(Date(endTime)), padding, y, gray)
        y += line
        fun row(label: String, value: Double, paint: Paint) {
            val text = MoneyFormatter.format(value)
            canvas.drawText(label.ifEmpty { "?" }, padding, y, paint)
            canvas.drawText(text, width - padding - paint.measureText(text), y, paint)
            y += line
        }
        byCategory.entries.sortedByDescending { it.value }.forEach { row(it.key, it.value, body) }
        y += line * 0.5f
        row(getString(R.string.receipt_income_total), income, body)
        row(getString(R.string.receipt_expense_total), expense, body)
        row(getString(R.string.receipt_balance), abs(income - expense), bold)
        canvas.drawText(getString(R.string.receipt_generated_by), padding, y, gray)
        return bitmap
    }

    private fun saveImage(bitmap: Bitmap): File {
        val file = File(Cache.getCacheFolder(CacheFolders.SHARE_IMAGES), "summary_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        const val MODE_ALL_DATA = 0
        const val MODE_FILTERED_DATA = 1
        const val MODE_SHARE_RECEIPT = 2
        const val MODE_SHARE_REPORT = 3
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000

        /** The columns of ImportExportActivity.writeRecordsCsv. */
        val CSV_COLUMNS = arrayOf(
            "Amount", "Category", "Type", "Account", "Date", "Note", "Currency", "AccountCurrency", "UUID", "Timestamp"
        )
    }

    /**
     * View binding of layout activity_export.
     */
    class ExportBinding(
        private val rootView: LinearLayout,
        val ivBack: ImageView,
        val tvTitle: TextView,
        val llPeriod: LinearLayout,
        val tvStart: TextView,
        val tvEnd: TextView,
        val tvRun: TextView,
        val tvResult: TextView,
    ) : ViewBinding {
        override fun getRoot(): View = rootView

        companion object {
            fun inflate(inflater: LayoutInflater): ExportBinding {
                val root = inflater.inflate(R.layout.activity_export, null, false)
                return ExportBinding(
                    root as LinearLayout,
                    root.findViewById(R.id.ivBack),
                    root.findViewById(R.id.tvTitle),
                    root.findViewById(R.id.llPeriod),
                    root.findViewById(R.id.tvStart),
                    root.findViewById(R.id.tvEnd),
                    root.findViewById(R.id.tvRun),
                    root.findViewById(R.id.tvResult),
                )
            }
        }
    }
}
