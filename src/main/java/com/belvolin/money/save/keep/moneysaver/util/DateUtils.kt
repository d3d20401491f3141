package com.belvolin.money.save.keep.moneysaver.util

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import unnamed.Timestamp

/**
 * Date helpers of the reminder and chart screens.
 */
object DateUtils {
    /** The period a date is cut down to when the dashboard groups its history. */
    enum class TruncateField { DAY, WEEK_NUMBER, MONTH, QUARTER, YEAR }

    /**
     * The locale of the chart labels; null means the device's. The dashboard sets it from the app
     * language before grouping.
     */
    @JvmField
    var locale: Locale? = null

    /** Today, as the history charts' day. */
    fun today(): Timestamp = Timestamp(System.currentTimeMillis())

    /**
     * [count] weekday names in the current language, starting at [firstWeekday] (Calendar
     * numbering: 1 is Sunday, 2 is Monday) and wrapping after Saturday; e.g. (2, 7) gives Monday to
     * Sunday.
     */
    @JvmStatic
    fun weekdayNames(firstWeekday: Int, count: Int): Array<String> {
        val names = DateFormatSymbols.getInstance().weekdays
        return Array(count) { index -> names[(firstWeekday - Calendar.SUNDAY + index) % 7 + Calendar.SUNDAY] }
    }
}
