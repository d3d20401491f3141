/*
 * Shows the calendar screen: a styled calendar view, a record list and an empty placeholder, all
 * driven by CalendarViewModel. Taps on the calendar or the Today button turn into yyyy-MM-dd
 * strings passed to selectDate; observers then fill the list, toast errors and move the calendar
 * to the selected date. onCreate reads mDataBinding right after super.onCreate, so initBinding
 * must have run by then.
 */
package com.belvolin.money.save.keep.moneysaver.ui.calendar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.belvolin.money.save.keep.moneysaver.R

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import unnamed.ActivitySimpleCalendarBinding
import unnamed.BaseActivity
import unnamed.CalendarRecordAdapter
import unnamed.ThemeColors
import unnamed.ThemeUtils
import unnamed.ViewClicks
import androidx.viewbinding.ViewBinding

@AndroidEntryPoint
class SimpleCalendarActivity : BaseActivity() {

    /**
     * lateinit: any read before initBinding assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataBinding: ActivitySimpleCalendarBinding
    private lateinit var adapter: CalendarRecordAdapter
    /**
     * Created lazily on first access; the view model's init then selects today and starts a load.
     */
    private val viewModel: CalendarViewModel by viewModels()
    /**
     * Same yyyy-MM-dd pattern as the view model, so strings formatted here parse back there.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun initBinding(): ViewBinding {
        mDataBinding = ActivitySimpleCalendarBinding.inflate(layoutInflater)
        return mDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back button
        ViewClicks.setOnClick(mDataBinding.ivBack) { finish() }

        // Today button
        ViewClicks.setOnClick(mDataBinding.tvToday) {
            val today = dateFormat.format(Calendar.getInstance().time)
            viewModel.selectDate(today)
        }

        // Init static text
        mDataBinding.tvCalendarTitle.text = getString(R.string.calendar)
        mDataBinding.tvToday.text = getString(R.string.today)

        // Color static items
        mDataBinding.tvIncome.setTextColor(ThemeColors.incomeColor(this))
        mDataBinding.tvExpense.setTextColor(ThemeColors.expenseColor(this))
        mDataBinding.tvTransfer.setTextColor(ThemeColors.transferColor(this))
        ThemeUtils.applyTheme(this)

        // Style the calendar inside its parent; the listener goes on the returned view
        val linearLayout = mDataBinding.calendarView.parent as ViewGroup
        val styledCalendar = ThemeUtils.styleCalendarView(linearLayout, mDataBinding.calendarView)

        // CalendarView passes a zero-based month, the same convention Calendar.set takes, so no
        // shift is needed; the hour keeps the current time.
        styledCalendar.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val cal = Calendar.getInstance().apply {
                set(year, month, dayOfMonth)
            }
            viewModel.selectDate(dateFormat.format(cal.time))
        }

        // Init RecyclerView
        adapter = CalendarRecordAdapter()
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter

        // Observe records
        viewModel.records.observe(this) { records ->
            adapter.submitList(records)
            // A null or empty list shows the empty placeholder; otherwise it is hidden.
            mDataBinding.layoutEmpty.visibility =
                if (records.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        // Observe totals
        viewModel.totals.observe(this) { }

        // Observe error
        viewModel.error.observe(this) { error ->
            if (!error.isNullOrEmpty()) {
                // LiveData replays its last value to a new observer, so a recreated activity shows
                // the last error again.
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
        }

        // Observe selected date
        viewModel.selectedDate.observe(this) { dateString ->
            dateFormat.parse(dateString)?.let { mDataBinding.calendarView.date = it.time }
        }
    }
}
