/*
 * Shows the import and export menu, sends each entry to its own screen, and carries out the
 * exports that arrive as ExportActivity.Request events through EventBus on a background thread.
 * When the screen is created, a separate thread loads the accounts and categories into fields that
 * CSV writing and category resolution read later. An export request first loads records, either
 * all of them or those in the request's time span. It then either writes record and transfer CSV
 * files into the cache and shares them, or draws a receipt or report bitmap, saves it as a PNG in
 * the cache and shares it through a FileProvider URI. The companion holds helpers used by import
 * code: naming CSV files, looking up CSV columns loosely and parsing dates in several formats.
 */
package com.belvolin.money.save.keep.moneysaver.ui.importexport

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider

import com.google.zxing.BarcodeFormat
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.databinding.ActivityImportExportBinding
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel
import com.belvolin.money.save.keep.moneysaver.db.model.Record
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CategoryEntity
import com.belvolin.money.save.keep.moneysaver.ui.backup.Cache

import dagger.hilt.android.AndroidEntryPoint

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs

import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import org.apache.commons.csv.CSVRecord
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.Analytics
import com.belvolin.money.save.keep.moneysaver.ui.importexport.BaseActivity
import unnamed.CacheFolders
import unnamed.DateTexts
import unnamed.MoneyFormatter
import unnamed.ThemeColors
import unnamed.onClick

/**
 * Hilt injects the database field during super.onCreate, so it is set before the loader thread
 * started in onCreate reads it.
 */
@AndroidEntryPoint
class ImportExportActivity : BaseActivity<ActivityImportExportBinding>() {

    /**
     * Every query in this class goes through this database: assets and categories for names,
     * records for exports, and transfers for the second CSV file.
     */
    @Inject
    lateinit var database: JQDatabase
    /**
     * Assigned by initBinding; every click handler in onCreate reads it, so initBinding must have
     * run before those lines, or the lateinit access throws.
     */
    lateinit var mDataBinding: ActivityImportExportBinding
    /**
     * Written by the loader thread in onCreate and read by writeRecordsCsv on the EventBus
     * background thread; it stays null until that load finishes.
     */
    @Volatile
    var accounts: ArrayList<AssetEntity>? = null

    // Known categories used to resolve imported category names.
    var allCategories: List<CategoryModel> = emptyList()

    /**
     * Only the balance sheet entry launches through this. On RESULT_OK this screen passes
     * RESULT_OK on to its own caller and closes; any other result leaves it open.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Inflates with no parent and keeps the same instance in mDataBinding, so the field and the
     * returned binding are one object.
     */
    override fun initBinding(): ActivityImportExportBinding {
        mDataBinding = ActivityImportExportBinding.inflate(layoutInflater, null, false)
        return mDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every onCreate, so a recreated activity logs the entry event again.
        Analytics.logEvent("import_export_enter")

        // Loads off the UI thread and nothing waits for it. Until it finishes, accounts is null
        // and allCategories is empty, which is why writeRecordsCsv has its own fallback query.
        Thread {
            accounts = ArrayList(database.getCategoryDao().getAllAssets())
            allCategories = database.getRecordDao().getAllCategories()
        }.start()
        mDataBinding.ivBack.onClick { finish() }
        mDataBinding.llExportBalanceSheet.onClick { resultLauncher.launch(BalanceSheetActivity.createIntent(this)) }
        // The four ExportActivity entries differ only in the entry_mode extra, which carries one
        // of the MODE_ constants that onExportRequest later switches on.
        mDataBinding.llExportCsvAll.onClick {
            startActivity(Intent(this, ExportActivity::class.java).apply {
                putExtra("entry_mode", ExportActivity.MODE_ALL_DATA)
            })
        }
        mDataBinding.llExportCsvFiltered.onClick {
            startActivity(Intent(this, ExportActivity::class.java).apply {
                putExtra("entry_mode", ExportActivity.MODE_FILTERED_DATA)
            })
        }
        mDataBinding.llExportReceipt.onClick {
            startActivity(Intent(this, ExportActivity::class.java).apply {
                putExtra("entry_mode", ExportActivity.MODE_SHARE_RECEIPT)
            })
        }
        mDataBinding.llExportReport.onClick {
            startActivity(Intent(this, ExportActivity::class.java).apply {
                putExtra("entry_mode", ExportActivity.MODE_SHARE_REPORT)
            })
        }
        mDataBinding.llImportCsv.onClick {
            startActivity(Intent(this, ImportCsvActivity::class.java))
        }
        mDataBinding.llImportManagement.onClick {
            startActivity(Intent(this, ImportManagementActivity::class.java))
        }
        mDataBinding.llImportTemplate.onClick { DownloadCsvTemplateDialog(this).show() }
        // The LAN import entry opens SendPC with no extras.
        mDataBinding.llLanImport.onClick { startActivity(Intent(this, SendPC::class.java)) }
    }

    /**
     * Runs the export that ExportActivity, started above this screen, asks for. CSV modes write the
     * records and, for the same span, the transfers; the receipt and report modes draw an image.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onExportRequest(request: ExportActivity.Request) {
        // A failure while loading, drawing, writing or saving lands in the single catch below,
        // which posts a toast to the UI thread.
        try {
            // MODE_ALL_DATA ignores the request's times for records; every other mode asks for the
            // span from startTime to endTime. orEmpty turns a null result into an empty list, and
            // the copy gives the ArrayList the drawing and writing methods take.
            val records = ArrayList(if (request.mode == ExportActivity.MODE_ALL_DATA) {
                database.getAccountDao().getAllRecords()
            } else {
                database.getAccountDao().getRecordsInRange(request.startTime, request.endTime, Long.MAX_VALUE, 0)
            }.orEmpty())
            // Receipt and report modes draw an image; any other mode, including both CSV modes,
            // goes to the else branch and writes two CSV files.
            when (request.mode) {
                ExportActivity.MODE_SHARE_RECEIPT -> {
                    // The serial number is the export time, written like the CSV file names.
                    val serialNo = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
                    val bitmap = createReceiptBitmap(getString(R.string.export_receipt), serialNo, records)
                    val file = saveBitmapToCache(bitmap, CacheFolders.SHARE_IMAGES)
                    // This handler runs on a background thread, so starting the share chooser is
                    // posted to the UI thread.
                    runOnUiThread { shareImageFile(file) }
                }
                ExportActivity.MODE_SHARE_REPORT -> {
                    val bitmap = createShareBillBitmap(records, getString(R.string.export_share_report), request.startTime, request.endTime)
                    val file = saveBitmapToCache(bitmap, CacheFolders.SHARE_IMAGES)
                    runOnUiThread { shareImageFile(file) }
                }
                else -> {
                    // Records and transfers go into different subfolders, so the two files named
                    // from the same second don't collide.
                    val recordsFile = createCsvFile("records")
                    writeRecordsCsv(recordsFile, records)
                    val transfersFile = createCsvFile("transfers")
                    // Transfers are filtered by the request's times even in MODE_ALL_DATA;
                    // writeTransfersCsv reads every transfer only when either time is zero or
                    // negative.
                    writeTransfersCsv(transfersFile, request.startTime, request.endTime)
                    val title = getString(R.string.setting_btn_data_export_csv)
                    // Both CSV files go out in one share as text/csv.
                    runOnUiThread { ShareFiles.share(this, listOf(recordsFile, transfersFile), "text/csv", title) }
                }
            }
        } catch (_: Exception) {
            runOnUiThread { Toast.makeText(this, R.string.export_failed, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Turns a cache file into a content URI under the authority "<packageName>.provider" and
     * grants read access to whichever app is chosen. getUriForFile throws when the file lies
     * outside the provider's configured paths; that case ends in the failure toast. The chooser
     * title is the receipt string for both receipts and reports.
     */
    fun shareImageFile(file: File) {
        try {
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(sendIntent, getString(R.string.export_receipt)))
        } catch (_: Exception) {
            Toast.makeText(this, R.string.export_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Writes one CSV row per transfer. Example: startTime 0 with any endTime reads all transfers;
     * both times positive reads only the transfers between them.
     */
    fun writeTransfersCsv(file: File, startTime: Long, endTime: Long) {
        val transfers = if (startTime > 0 && endTime > 0) {
            database.transferDao().getBetween(startTime, endTime)
        } else {
            database.transferDao().getAll()
        }
        // The stream is closed only through bw.close() at the end, which also closes the wrapped
        // writer and stream.
        val os = FileOutputStream(file)
        val bw = BufferedWriter(OutputStreamWriter(os, Charset.forName("utf-8")))
        // CSVPrinter writes this header row as soon as it is built, so the file starts with the
        // column names even when there are no transfers.
        val printer = CSVPrinter(bw, CSVFormat.EXCEL.withHeader(
            "ID",
            "Amount",
            "Type",
            "FromAccount",
            "ToAccount",
            "Date",
            "Timestamp",
            "Note"
        ))
        // Values are listed in header order. Each transfer row calls getAccountName twice, and
        // each call loads the full asset list again.
        transfers.forEach { t ->
            val row = listOf(
                t.id,
                MoneyFormatter.format(t.amount),
                getString(R.string.import_type_transfer),
                getAccountName(t.fromAccountId),
                getAccountName(t.toAccountId),
                DateTexts.format(t.time),
                t.time,
                t.desc
            )
            printer.printRecord(row)
        }
        printer.flush()
        bw.close()
    }

    /**
     * Builds a receipt-style shareable Bitmap summarizing records by category.
     * Layout: header → category breakdown → totals → footer with QR code of the serial number.
     */
    fun createReceiptBitmap(title: String, serialNo: String, records: ArrayList<Record>): Bitmap {
        // All sizes are dp scaled by screen density. Example: at density 2.0 the width is 720 px,
        // a line is 56 px, the padding is 48 px and the QR code is 160 px.
        val density = resources.displayMetrics.density
        val width = (360 * density).toInt()
        val padding = 24 * density
        val lineHeight = 28 * density
        val qrSize = (80 * density).toInt()

        val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 20 * density
            typeface = Typeface.DEFAULT_BOLD
            color = Color.parseColor("#3e3e3e")
        }
        val subtitlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 12 * density
            color = Color.parseColor("#9b9b9b")
        }
        val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 13 * density
            typeface = Typeface.DEFAULT_BOLD
            color = Color.parseColor("#3e3e3e")
        }
        val bodyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 13 * density
            color = Color.parseColor("#3e3e3e")
        }
        val bodyGrayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 11 * density
            color = Color.parseColor("#9b9b9b")
        }
        val boldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 13 * density
            typeface = Typeface.DEFAULT_BOLD
            color = Color.parseColor("#666666")
        }
        val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#e0e0e0")
            strokeWidth = 1 * density
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(4 * density, 4 * density), 0f)
        }
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#e0e0e0")
            strokeWidth = 1 * density
        }

        // Group by category
        val categoryTotals = mutableMapOf<String, Pair<Int, Double>>() // name -> (count, total)
        var totalExpense = 0.0
        var totalIncome = 0.0
        // Groups by category name, with null grouped under "". Only type 1 adds to income; any
        // other type adds to expense. Income and expense share one map, so a category name used
        // for both gets one combined row.
        records.forEach { r ->
            val key = r.categoryName ?: ""
            // mutableMapOf is a LinkedHashMap, so category rows are later drawn in the order their
            // names first appear in records.
            val (count, total) = categoryTotals[key] ?: Pair(0, 0.0)
            categoryTotals[key] = Pair(count + 1, total + r.amount)
            if (r.type == 1) totalIncome += r.amount else totalExpense += r.amount
        }

        val sections = categoryTotals.size
        // Height is a generous estimate: 40 dp, plus one line per category and 19 more, plus top
        // and bottom padding and the QR size. Example: density 2.0 and 3 categories give 80 + 22 ×
        // 56 + 96 + 160 = 1568 px. The bitmap is cropped to the used height at the end.
        val height = (40 * density + ((sections + 19) * lineHeight + padding * 2 + qrSize)).toInt()

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        // y is the baseline of the next text. Each block draws at y and then moves it down by a
        // fraction of lineHeight.
        var y = padding

        // Top perforated strip
        val barHeight = 8 * density
        val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#f5f5f5")
            style = Paint.Style.FILL
        }
        // Draws 6 dp blocks every 12 dp across the top, leaving 6 dp gaps that look like a
        // perforated edge.
        var bx = 0f
        while (bx < width) {
            canvas.drawRect(bx, 0f, bx + 6 * density, barHeight, barPaint)
            bx += 12 * density
        }
        y += barHeight

        // Title
        canvas.drawText(title, padding, y, subtitlePaint)
        y += lineHeight * 0.6f

        // Serial number
        canvas.drawText("${getString(R.string.receipt_serial_no)}: $serialNo", padding, y, bodyGrayPaint)
        y += lineHeight

        // Divider
        canvas.drawLine(padding, y, width - padding, y, linePaint)
        y += lineHeight * 0.6f

        // Column headers
        canvas.drawText(getString(R.string.category), padding, y, headerPaint)
        // The count column starts at half the width. The amount header is right-aligned by
        // subtracting its measured width from the right padding edge, as every amount below is.
        canvas.drawText(getString(R.string.receipt_record_count), width * 0.5f, y, headerPaint)
        canvas.drawText(getString(R.string.amount_label), width - padding - headerPaint.measureText(getString(R.string.amount_label)), y, headerPaint)
        y += lineHeight * 0.4f

        // Dashed divider
        val dashPath = Path()
        dashPath.moveTo(padding, y)
        dashPath.lineTo(width - padding, y)
        canvas.drawPath(dashPath, dashPaint)
        y += lineHeight * 0.6f

        // Category rows
        categoryTotals.forEach { (cat, info) ->
            val name = cat.ifEmpty { "?" }
            canvas.drawText(name, padding, y, bodyPaint)
            canvas.drawText("${info.first}x", width * 0.5f, y, bodyPaint)
            val moneyText = MoneyFormatter.format(info.second)
            canvas.drawText(moneyText, width - padding - bodyPaint.measureText(moneyText), y, bodyPaint)
            // Each row advances 0.4 line to the dashed separator and 0.6 line past it, one full
            // lineHeight in total.
            y += lineHeight * 0.4f
            val dp = Path()
            dp.moveTo(padding, y)
            dp.lineTo(width - padding, y)
            canvas.drawPath(dp, dashPaint)
            y += lineHeight * 0.6f
        }
        y += lineHeight * 0.3f

        // Totals
        canvas.drawText(getString(R.string.receipt_record_count), padding, y, bodyPaint)
        val countText = "${records.size}x"
        // The total count is measured and drawn with headerPaint, so it appears bold while its
        // label uses bodyPaint.
        canvas.drawText(countText, width - padding - headerPaint.measureText(countText), y, headerPaint)
        y += lineHeight

        canvas.drawText(getString(R.string.receipt_income_total), padding, y, bodyPaint)
        val incomeText = MoneyFormatter.format(totalIncome)
        canvas.drawText(incomeText, width - padding - bodyPaint.measureText(incomeText), y, bodyPaint)
        y += lineHeight

        canvas.drawText(getString(R.string.receipt_expense_total), padding, y, bodyPaint)
        val expenseText = MoneyFormatter.format(totalExpense)
        canvas.drawText(expenseText, width - padding - bodyPaint.measureText(expenseText), y, bodyPaint)
        y += lineHeight

        canvas.drawText(getString(R.string.receipt_balance), padding, y, bodyPaint)
        // A deficit is shown with a leading minus sign.
        val balanceText = MoneyFormatter.format(totalIncome - totalExpense)
        canvas.drawText(balanceText, width - padding - bodyPaint.measureText(balanceText), y, bodyPaint)
        y += lineHeight * 1.2f

        // Bottom divider
        canvas.drawLine(padding, y, width - padding, y, linePaint)
        y += lineHeight

        // Branding
        canvas.drawText(getString(R.string.app_name), padding, y, boldPaint)
        y += lineHeight * 0.6f
        canvas.drawText(getString(R.string.share_bill_slogan), padding, y, bodyGrayPaint)
        y += lineHeight * 0.5f
        canvas.drawText(getString(R.string.receipt_generated_by), padding, y, bodyGrayPaint)

        // QR code of the serial number
        try {
            // The QR code encodes the serial number. Its matrix is copied pixel by pixel into an
            // RGB_565 bitmap, which needs no alpha. If encoding throws, the catch below leaves the
            // receipt without a QR code.
            val writer = com.google.zxing.qrcode.QRCodeWriter()
            val matrix = writer.encode(serialNo, BarcodeFormat.QR_CODE, qrSize, qrSize)
            val qrBitmap = Bitmap.createBitmap(qrSize, qrSize, Bitmap.Config.RGB_565)
            for (x in 0 until qrSize)
                for (y1 in 0 until qrSize)
                    qrBitmap.setPixel(x, y1, if (matrix[x, y1]) Color.BLACK else Color.WHITE)
            // Placed against the right padding edge, with its top 0.7 line plus 30 percent of its
            // own size above the last branding baseline, so it sits beside the branding text
            // rather than below it.
            canvas.drawBitmap(qrBitmap, width - padding - qrSize, y - lineHeight * 0.7f - qrSize * 0.3f, null)
        } catch (_: Exception) {
        }

        // Bottom perforated strip
        y += lineHeight * 1.5f
        bx = 0f
        while (bx < width) {
            canvas.drawRect(bx, y, bx + 6 * density, y + barHeight, barPaint)
            bx += 12 * density
        }
        y += barHeight

        // Crop
        val finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, (y + 4 * density).toInt().coerceAtMost(height))
        return finalBitmap
    }

    /**
     * Creates a shareable bill bitmap with income/expense breakdown and charts.
     */
    fun createShareBillBitmap(records: ArrayList<Record>, title: String, startTime: Long, endTime: Long): Bitmap {
        // Works like createReceiptBitmap with a density-scaled 380 dp width. Only type 0 counts as
        // expense here, and every other type counts as income, whereas the receipt counts only
        // type 1 as income.
        val density = resources.displayMetrics.density
        val width = (380 * density).toInt()
        val padding = 24 * density
        val lineH = 28 * density

        val expenseColor = ThemeColors.expenseColor(this)
        val incomeColor = ThemeColors.incomeColor(this)
        val positiveColor = ThemeColors.positiveColor(this)

        // Paints
        val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 20 * density
            typeface = Typeface.DEFAULT_BOLD
            color = Color.parseColor("#3e3e3e")
        }
        val subtitlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 11 * density
            color = Color.parseColor("#9b9b9b")
        }
        val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 12 * density
            color = Color.parseColor("#9b9b9b")
        }
        val subPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 12 * density
            color = Color.parseColor("#6b7280")
        }
        val bodyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 13 * density
            color = Color.parseColor("#3e3e3e")
        }
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#e8eaed")
            strokeWidth = 1 * density
        }
        val smallPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 11 * density
            color = Color.parseColor("#9b9b9b")
        }
        val bigExpPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 28 * density
            typeface = Typeface.DEFAULT_BOLD
            color = expenseColor
        }
        val bigCatPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 11 * density
            color = expenseColor
        }
        val bigIncPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 16 * density
            typeface = Typeface.DEFAULT_BOLD
            color = incomeColor
        }
        val bigIncCatPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 11 * density
            color = incomeColor
        }
        val balPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 16 * density
            typeface = Typeface.DEFAULT_BOLD
            color = positiveColor
        }
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#F0F0F0")
        }
        val expBarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = expenseColor }
        val incBarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = incomeColor }

        // Calculate data
        val expMap = linkedMapOf<String, Double>()
        val incMap = linkedMapOf<String, Double>()
        var totalExp = 0.0
        var totalInc = 0.0
        var expCnt = 0
        var incCnt = 0
        for (r in records) {
            if (r.type == 0) {
                totalExp += r.amount; expCnt++
                val cat = r.categoryName ?: ""
                expMap[cat] = (expMap[cat] ?: 0.0) + r.amount
            } else {
                totalInc += r.amount; incCnt++
                val cat = r.categoryName ?: ""
                incMap[cat] = (incMap[cat] ?: 0.0) + r.amount
            }
        }

        // Only the five largest expense categories and three largest income categories are
        // charted; the totals and counts still include every record.
        val top5Exp = expMap.entries.sortedByDescending { it.value }.take(5)
        val top3Inc = incMap.entries.sortedByDescending { it.value }.take(3)
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // Only the report mode reaches here, so these are the request's span bounds, formatted
        // with dots.
        val dateRange = "${sdf.format(Date(startTime))} - ${sdf.format(Date(endTime))}"

        // Calculate height
        val height = ((top3Inc.size + top5Exp.size + 24) * lineH + padding * 2).toInt()

        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)

        var y = padding + lineH

        // Header: app name and slogan
        c.drawText(getString(R.string.app_name), padding, y, titlePaint)
        y += lineH * 0.6f
        c.drawText(getString(R.string.share_bill_slogan), padding, y, subtitlePaint)
        y += lineH * 1.0f

        // Divider
        c.drawLine(padding, y, width - padding, y, linePaint)
        y += lineH * 0.8f

        // Period
        c.drawText(title, padding, y, subPaint)
        // The date range starts 16 dp after the measured end of the title.
        c.drawText(dateRange, padding + subPaint.measureText(title) + 16 * density, y, headerPaint)
        y += lineH * 1.2f

        // Expense summary
        c.drawText(getString(R.string.chart_part1_expense), padding, y, subPaint)
        y += lineH * 1.2f
        c.drawText(MoneyFormatter.format(totalExp), padding, y, bigExpPaint)
        y += lineH * 0.8f
        c.drawText("$expCnt ${getString(R.string.receipt_record_count_unit)}", padding, y, bigCatPaint)
        y += lineH * 1.4f

        // Income & Balance row
        val inWidth = width - padding * 2
        c.drawText(getString(R.string.chart_part1_income), padding, y, subPaint)
        c.drawText(getString(R.string.receipt_balance), padding + inWidth / 2f, y, subPaint)
        y += lineH * 0.9f
        c.drawText(MoneyFormatter.format(totalInc), padding, y, bigIncPaint)
        // apply returns balPaint itself, so this recolors balPaint. The balance is drawn as an
        // absolute value and only its color marks the sign. Example: income 100 and expense 150
        // draw "50" in the expense color.
        val balPaintCopy = balPaint.apply { color = if (totalInc - totalExp >= 0) positiveColor else expenseColor }
        c.drawText(MoneyFormatter.format(abs(totalInc - totalExp)), padding + inWidth / 2f, y, balPaintCopy)
        y += lineH * 0.6f
        c.drawText("$incCnt ${getString(R.string.receipt_record_count_unit)}", padding, y, bigIncCatPaint)
        y += lineH * 1.2f

        // Divider
        c.drawLine(padding, y, width - padding, y, linePaint)
        y += lineH * 1.0f

        // Expense chart
        if (top5Exp.isNotEmpty()) {
            // headerPaint is recolored only for this section title and then set back to its gray.
            headerPaint.color = expenseColor
            c.drawText(getString(R.string.share_bill_top_expense), padding, y, headerPaint)
            headerPaint.color = Color.parseColor("#9b9b9b")
            y += lineH * 0.8f
            // The list is sorted descending, so maxVal is the first entry's amount, and each bar
            // is scaled against it. Example: amounts 200 and 50 with a 200 px barW give bars of
            // 200 and 50 px. The 4 dp minimum keeps tiny amounts visible.
            val maxVal = top5Exp.maxByOrNull { it.value }?.value ?: 1.0
            val barW = inWidth - 160 * density
            for ((cat, amt) in top5Exp) {
                val name = cat.ifEmpty { "?" }
                c.drawText(name, padding, y, bodyPaint)
                val amtText = MoneyFormatter.format(amt)
                c.drawText(amtText, width - padding - bodyPaint.measureText(amtText), y, bodyPaint)
                val barLen = (amt / maxVal * barW).toFloat().coerceAtLeast(4 * density)
                val barTop = y + 4 * density
                // A gray full-width track is drawn first, and the colored bar is painted over it
                // from the same left edge.
                c.drawRoundRect(padding, barTop, padding + barW, barTop + 4 * density, 2 * density, 2 * density, bgPaint)
                c.drawRoundRect(padding, barTop, padding + barLen, barTop + 4 * density, 2 * density, 2 * density, expBarPaint)
                y += lineH
            }
            y += lineH * 0.3f
        }

        // Income chart
        if (top3Inc.isNotEmpty()) {
            c.drawLine(padding, y, width - padding, y, linePaint)
            y += lineH * 1.0f
            headerPaint.color = incomeColor
            c.drawText(getString(R.string.chart_part1_income) + " TOP", padding, y, headerPaint)
            headerPaint.color = Color.parseColor("#9b9b9b")
            y += lineH * 0.8f
            // Same scaling as the expense chart, but limited to the top three income categories.
            val maxVal = top3Inc.maxByOrNull { it.value }?.value ?: 1.0
            val barW = inWidth - 160 * density
            for ((cat, amt) in top3Inc) {
                val name = cat.ifEmpty { "?" }
                c.drawText(name, padding, y, bodyPaint)
                val amtText = MoneyFormatter.format(amt)
                c.drawText(amtText, width - padding - bodyPaint.measureText(amtText), y, bodyPaint)
                val barLen = (amt / maxVal * barW).toFloat().coerceAtLeast(4 * density)
                val barTop = y + 4 * density
                c.drawRoundRect(padding, barTop, padding + barW, barTop + 4 * density, 2 * density, 2 * density, bgPaint)
                c.drawRoundRect(padding, barTop, padding + barLen, barTop + 4 * density, 2 * density, 2 * density, incBarPaint)
                y += lineH
            }
            y += lineH * 0.3f
        }

        // Divider
        c.drawLine(padding, y, width - padding, y, linePaint)
        y += lineH * 0.8f

        // Generated by
        val dateStr = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
        c.drawText(getString(R.string.receipt_generated_by), padding, y, smallPaint)
        c.drawText(dateStr, width - padding - smallPaint.measureText(dateStr), y, smallPaint)

        // Crops to the last baseline plus one padding, capped at the estimated height for the same
        // reason as in the receipt.
        val finalH = (y + padding).toInt().coerceAtMost(height)
        return Bitmap.createBitmap(bmp, 0, 0, width, finalH)
    }

    /**
     * Writes to cacheDir/<folder>/<folder>_<millis>.png and creates the folder if needed. PNG is
     * lossless, so the quality argument has no effect; use closes the stream even when compress
     * throws.
     */
    fun saveBitmapToCache(bitmap: Bitmap, folder: String): File {
        val dir = File(cacheDir, folder)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "${folder}_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }
        return file
    }

    /**
     * Loads every asset on each call and matches by id. A missing id, a null name or a failed
     * query all give an empty string.
     */
    fun getAccountName(id: Long): String = try {
        database.getCategoryDao().getAllAssets().find { it.id == id }?.account_name ?: ""
    } catch (_: Exception) { "" }

    /**
     * Writes one row per record in header order, converting type, amount and time to text and
     * looking up the account name by account_uuid.
     */
    fun writeRecordsCsv(file: File, records: ArrayList<Record>) {
        val os = FileOutputStream(file)
        val bw = BufferedWriter(OutputStreamWriter(os, Charset.forName("utf-8")))
        val printer = CSVPrinter(bw, CSVFormat.EXCEL.withHeader(
            "Amount",
            "Category",
            "Type",
            "Account",
            "Date",
            "Note",
            "Currency",
            "AccountCurrency",
            "UUID",
            "Timestamp"
        ))
        // This fallback list is loaded once per call and used for every row, unlike
        // getAccountName, which queries per row.
        val accountList = accounts ?: ArrayList(database.getCategoryDao().getAllAssets())
        records.forEach { r ->
            val type = if (r.type == 1) getString(R.string.import_type_income) else getString(R.string.import_type_expense)
            val amount = MoneyFormatter.format(r.amount)
            val category = r.categoryName
            // Names come from the accounts list loaded in onCreate. While it is still null, the
            // accounts are queried here instead.
            val account = if (!r.account_uuid.isNullOrEmpty()) {
                try {
                    accountList.find { it.uuid == r.account_uuid }?.account_name ?: ""
                } catch (_: Exception) { "" }
            } else ""
            val date = DateTexts.format(r.time)
            val desc = r.desc
            // A null currency or account currency is written as an empty string.
            val currency = r.currencyCny ?: ""
            val accountCur = r.account_cny ?: ""
            val uuid = r.syncId
            val timestamp = r.time
            val row = listOf(
                amount,
                category,
                type,
                account,
                date,
                desc,
                currency,
                accountCur,
                uuid,
                timestamp
            )
            printer.printRecord(row)
        }
        printer.flush()
        bw.close()
    }

    /**
     * Maps an imported category name to a uniqueName, trying four steps in order and returning at
     * the first hit. isIncome does not filter matching; it only chooses the fallback names and the
     * type of a newly created category. Example: "Dining Out" with no match becomes
     * "Import_Dining_Out".
     */
    fun resolveCategoryUniqueName(name: String?, createdList: ArrayList<String>, isIncome: Boolean): String {
        // A blank or null name skips lookup and returns the fixed fallback name without checking
        // that such a category exists.
        if (name.isNullOrBlank()) return if (isIncome) "OtherIncome" else "Other"

        // 1. Exact match on uniqueName / name / nameEN
        allCategories.find { it.uniqueName == name || it.name == name || it.nameEN == name }
            ?.let { return it.uniqueName }

        // 2. Fuzzy match
        val lower = name.lowercase()
        // A category matches when its name or English name contains the input, case-insensitively.
        // Example: input "food" matches a category named "Fast Food". The first match in list
        // order wins, and uniqueName is not checked here.
        allCategories.find {
            it.name?.lowercase()?.contains(lower) == true || it.nameEN?.lowercase()?.contains(lower) == true
        }?.let { return it.uniqueName }

        // 3. Check if the import category already exists
        val impName = "Import_" + name.replace(" ", "_")
        // This finds a category created by an earlier import of the same name, so repeated imports
        // reuse it instead of inserting again.
        allCategories.find { it.uniqueName == impName }?.let { return it.uniqueName }

        // 4. Auto-create new Category in DB
        try {
            val pre = getString(R.string.import_category_prefix)
            val category = CategoryEntity().apply {
                uniqueName = impName
                // The display name combines the localized import prefix and the raw name, while
                // nameEN keeps the raw name.
                this.name = "$pre-$name"
                nameEN = name
                icon = if (isIncome) "ic_category_other_income" else "ic_category_other"
                order = 999
                type = if (isIncome) 1 else 0
                accountId = 0L
                syncStatus = 0
            }
            database.getRecordDao().insertCategories(category)
            // createdList receives the original name, not impName, so callers can list which
            // imported names produced new categories.
            createdList.add(name)
            // Refresh for next lookups
            allCategories = database.getRecordDao().getAllCategories()
            return impName
        } catch (_: Exception) {
            // Fall back to the default category
            return if (isIncome) "OtherIncome" else "Other"
        }
    }

    companion object {
        val CSV_HEADERS = arrayOf(
            "Amount", "Category", "Type", "Date", "Note", "Currency"
        )

        /**
         * Builds <import-export cache>/<type>/<yyyyMMddHHmmss>.csv and creates the type folder if
         * needed. Two calls with the same type within one second return the same path.
         */
        fun createCsvFile(type: String): File {
            val cache = Cache.getCacheFolder(CacheFolders.IMPORT_EXPORT)
            val path = File(cache.path + File.separator + type)
            if (!path.exists()) path.mkdirs()
            val name = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date()) + ".csv"
            return File(path, name)
        }

        /**
         * Returns the first non-blank value for any of the keys. Exact header lookups come first;
         * record.get throws for an unknown header, and that is caught so the next key is tried.
         */
        fun getRecordValue(record: CSVRecord, vararg keys: String): String? {
            // Try exact match first
            for (key in keys) {
                try {
                    val v = record.get(key)
                    if (!v.isNullOrBlank()) return v
                } catch (_: Exception) {}
            }

            // Try case-insensitive / partial matching via header list
            val headers = try { record.parser?.headerNames } catch (_: Exception) { null } ?: return null
            val lowerKeys = keys.map { it.lowercase() }
            // Loose matching is case-insensitive and accepts containment either way. Example: key
            // "amount" matches header "Total Amount", and key "datetime" matches header "Date".
            // Headers are scanned in file order, so the first matching column wins regardless of
            // key order, and blank cells are skipped.
            for (header in headers) {
                val lowerHeader = header.lowercase()
                for (lowerKey in lowerKeys) {
                    if (lowerHeader.contains(lowerKey) || lowerKey.contains(lowerHeader)) {
                        try {
                            val v = record.get(header)
                            if (!v.isNullOrBlank()) return v
                        } catch (_: Exception) {}
                    }
                }
            }
            return null
        }

        /**
         * Converts a date string to epoch millis in the default time zone. Blank input and input
         * that fits no pattern both give the current time, so such rows are dated at import time.
         */
        fun parseDateMillis(dateStr: String?): Long {
            if (dateStr.isNullOrBlank()) return System.currentTimeMillis()

            // parse reads only a prefix of the text, so the patterns with time come before their
            // date-only forms; otherwise the time part would be dropped. Month-first comes before
            // day-first. A string whose first field is above 12 fails MM/dd/yyyy under strict
            // parsing and is read as dd/MM/yyyy, while a string with both fields at 12 or below is
            // always read month-first.
            val patterns = listOf(
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm",
                "yyyy-MM-dd",
                "yyyy/MM/dd HH:mm:ss",
                "yyyy/MM/dd",
                "MM/dd/yyyy",
                "dd/MM/yyyy",
                "yyyy.MM.dd"
            )

            for (pattern in patterns) {
                try {
                    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                    // Strict parsing rejects out-of-range fields, such as month 13, instead of
                    // rolling them into a later month. That rejection is what lets the loop move
                    // on to the next pattern.
                    sdf.isLenient = false
                    val date = sdf.parse(dateStr)
                    if (date != null) return date.time
                } catch (_: Exception) {}
            }

            return System.currentTimeMillis()
        }
    }
}
