package com.belvolin.money.save.keep.moneysaver.ui.records

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import androidx.viewbinding.ViewBinding
import unnamed.BindingActivity
import unnamed.DateRangePickerBinding
import unnamed.setClickListener
import java.util.Calendar

/**
 * Picks a custom range for the records list: a start day and an end day, each limited to the
 * allowed bounds. OK returns the start of the first day and the end of the last as the result.
 */
class DateRangePickerActivity : BindingActivity() {
    private lateinit var mDataBinding: DateRangePickerBinding

    override fun initBinding(): ViewBinding = DateRangePickerBinding.inflate(layoutInflater).also {
        mDataBinding = it
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val minDate = intent.getLongExtra(EXTRA_MIN, 0L)
        val maxDate = intent.getLongExtra(EXTRA_MAX, System.currentTimeMillis())
        init(mDataBinding.dpStart, intent.getLongExtra(EXTRA_START, maxDate), minDate, maxDate)
        init(mDataBinding.dpEnd, intent.getLongExtra(EXTRA_END, maxDate), minDate, maxDate)
        mDataBinding.ivBack.setClickListener { finish() }
        mDataBinding.tvConfirm.setClickListener { confirm() }
    }

    private fun init(picker: DatePicker, time: Long, minDate: Long, maxDate: Long) {
        val calendar = Calendar.getInstance().apply { timeInMillis = time.coerceIn(minDate, maxDate) }
        picker.minDate = minDate
        picker.maxDate = maxDate
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    private fun confirm() {
        var start = dayStart(mDataBinding.dpStart)
        var end = dayStart(mDataBinding.dpEnd)
        if (end < start) {
            val earlier = end
            end = start
            start = earlier
        }
        val endOfDay = Calendar.getInstance().apply {
            timeInMillis = end
            add(Calendar.DAY_OF_MONTH, 1)
        }.timeInMillis - 1
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_START, start).putExtra(EXTRA_END, endOfDay))
        finish()
    }

    private fun dayStart(picker: DatePicker): Long = Calendar.getInstance().apply {
        clear()
        set(picker.year, picker.month, picker.dayOfMonth, 0, 0, 0)
    }.timeInMillis

    companion object {
        const val REQUEST_CODE = 3101
        const val EXTRA_START = "extra_start_time"
        const val EXTRA_END = "extra_end_time"
        const val EXTRA_MIN = "extra_min_time"
        const val EXTRA_MAX = "extra_max_time"

        /** Opens the picker on the range; the activity gets the answer in onActivityResult. */
        fun selectDate(activity: Activity, startDate: Long, endDate: Long, minDate: Long, maxDate: Long) {
            val intent = Intent(activity, DateRangePickerActivity::class.java)
                .putExtra(EXTRA_START, startDate)
                .putExtra(EXTRA_END, endDate)
                .putExtra(EXTRA_MIN, minDate)
                .putExtra(EXTRA_MAX, maxDate)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
