/*
 * Collects what to export and hands the request on instead of exporting itself. The entry_mode
 * extra sets the title and whether the period row is shown. The period starts as the current
 * calendar month, from its first millisecond to the last millisecond before the next month. The
 * run button posts a Request on the EventBus and finishes. The export therefore only happens if a
 * subscriber, the hub named below, is registered at that moment.
 */
package com.belvolin.money.save.keep.moneysaver.ui.importexport

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import org.greenrobot.eventbus.EventBus
import unnamed.BaseActivity
import unnamed.setClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The export screen of the import/export hub. By "entry_mode": all records as CSV, the records of
 * a period as CSV, or a receipt / report image of a period. The hub writes the file and shares it
 * with another app.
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
        // Midnight on the first day of the current month, in the default time zone.
        val month = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        startTime = month.timeInMillis
        month.add(Calendar.MONTH, 1)
        // One millisecond before the next month begins, so the end is inclusive: for a 30-day
        // month, the end is the start plus 30 days minus 1 ms.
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
        // A picked start is midnight of that day.
        mDataBinding.tvStart.setClickListener { pickDay(startTime) { startTime = it; showPeriod() } }
        // A picked end is moved to the last millisecond of that day, by adding one day to its
        // midnight and subtracting 1 ms. This matches how the default end is built.
        mDataBinding.tvEnd.setClickListener { pickDay(endTime) { endTime = Calendar.getInstance().apply { timeInMillis = it; add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis - 1; showPeriod() } }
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
            // clear() zeroes the time fields, so the result is midnight of the picked day rather
            // than that day at the current time.
            picked.clear()
            picked.set(year, month, day)
            onPicked(picked.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** The hub below this screen does the export (ImportExportActivity.onExportRequest). */
    private fun export() {
        // All-data requests carry 0 to 0 whatever the period fields hold; those fields stay set
        // but hidden.
        EventBus.getDefault().post(if (mode == MODE_ALL_DATA) Request(mode, 0, 0) else Request(mode, startTime, endTime))
        finish()
    }

    companion object {
        /**
         * Values of the entry_mode extra; the same number is passed on in Request.mode.
         */
        const val MODE_ALL_DATA = 0
        const val MODE_FILTERED_DATA = 1
        const val MODE_SHARE_RECEIPT = 2
        const val MODE_SHARE_REPORT = 3
    }

    /** What to export: an "entry_mode" and the chosen period, 0 to 0 for all data. */
    data class Request(val mode: Int, val startTime: Long, val endTime: Long)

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
    ) : ViewBinding {
        override fun getRoot(): View = rootView

        companion object {
            fun inflate(inflater: LayoutInflater): ExportBinding {
                // Inflated without a parent. The root must be a LinearLayout, and each id must
                // exist in activity_export, or building the binding fails here.
                val root = inflater.inflate(R.layout.activity_export, null, false)
                return ExportBinding(
                    root as LinearLayout,
                    root.findViewById(R.id.ivBack),
                    root.findViewById(R.id.tvTitle),
                    root.findViewById(R.id.llPeriod),
                    root.findViewById(R.id.tvStart),
                    root.findViewById(R.id.tvEnd),
                    root.findViewById(R.id.tvRun),
                )
            }
        }
    }
}
