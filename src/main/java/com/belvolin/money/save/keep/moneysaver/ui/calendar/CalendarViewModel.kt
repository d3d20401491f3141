/*
 * Holds the calendar screen's selected day, its label, the day's records and errors as LiveData.
 * init picks today, and selectDate, the one entry point, stores the yyyy-MM-dd string, builds a
 * today/yesterday/tomorrow label from string resources, then launches a repository fetch of that
 * day's records.
 */
package com.belvolin.money.save.keep.moneysaver.ui.calendar

import androidx.lifecycle.viewModelScope

import com.belvolin.money.save.keep.moneysaver.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import unnamed.AppGlobals
import unnamed.BaseViewModel
import unnamed.CalendarRepository
import androidx.lifecycle.MutableLiveData

class CalendarViewModel(
    private val repository: CalendarRepository
) : BaseViewModel() {

    /** The screen builds it with the default provider, which needs this constructor. */
    constructor() : this(CalendarRepository())

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val _selectedDate = MutableLiveData<String>()
    val selectedDate: MutableLiveData<String> = _selectedDate
    private val _dateLabel = MutableLiveData<String>()
    private val _records = MutableLiveData<List<Any>>()
    val records: MutableLiveData<List<Any>> = _records
    private val _monthlyTotals = MutableLiveData<Any>()
    val totals: MutableLiveData<Any> = _monthlyTotals
    private val _error = MutableLiveData<String?>()
    val error: MutableLiveData<String?> = _error

    init {
        val today = dateFormat.format(Calendar.getInstance().time)
        selectDate(today)
    }

    fun selectDate(dateString: String) {
        _selectedDate.setValue(dateString)
        try {
            // A ParseException here skips the label and lands in the catch below; the record load
            // still runs.
            val date = dateFormat.parse(dateString)
            if (date != null) {
                val selectedCal = Calendar.getInstance().apply { time = date }
                val todayCal = Calendar.getInstance()

                val formatted = SimpleDateFormat(
                    AppGlobals.context.getString(R.string.calendar_date_format), Locale.getDefault()
                ).format(date)

                // Today is tested first, then a copy of today shifted one day back, then one day
                // forward; any other day gets the bare formatted date.
                val label = when {
                    isSameDay(selectedCal, todayCal) -> AppGlobals.context.getString(R.string.calendar_today_format, formatted)
                    else -> {
                        val yesterday = Calendar.getInstance().apply { time = todayCal.time; add(Calendar.DAY_OF_MONTH, -1) }
                        if (isSameDay(selectedCal, yesterday)) {
                            AppGlobals.context.getString(R.string.calendar_yesterday_format, formatted)
                        } else {
                            val tomorrow = Calendar.getInstance().apply { time = todayCal.time; add(Calendar.DAY_OF_MONTH, 1) }
                            if (isSameDay(selectedCal, tomorrow)) {
                                AppGlobals.context.getString(R.string.calendar_tomorrow_format, formatted)
                            } else {
                                formatted
                            }
                        }
                    }
                }
                _dateLabel.setValue(label)
            }
        } catch (e: Exception) {
            // A null exception message falls back to a fixed English text inside the resource
            // string.
            _error.setValue(AppGlobals.context.getString(R.string.calendar_load_error, e.message ?: "Unknown error"))
        }

        loadRecordsFor(dateString)
    }

    private fun loadRecordsFor(dateString: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setValue is allowed; the launch is
            // cancelled when the view model is cleared.
            _records.setValue(repository.getRecordsByDate(dateString))
        }
    }

    companion object {
        /**
         * Compares calendar year and day of year only, so hours are ignored: 23:59 and 00:00 of
         * the same day match.
         */
        fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean =
            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)

        /**
         * Rounds to two decimals after the escaped currency sign, 3.456 giving 3.46; the decimal
         * separator follows the default locale.
         */
        fun formatAmount(amount: Double): String {
            return "\u00A5${String.format("%.2f", amount)}"
        }
    }
}
