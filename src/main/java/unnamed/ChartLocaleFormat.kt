package unnamed

import com.belvolin.money.save.keep.moneysaver.platform.time.DayOfWeek
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Month, weekday and date names of the history charts in one locale. Times are days as Timestamp
 * gives them (UTC day starts).
 */
class ChartLocaleFormat(val locale: Locale) {
    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, locale).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time)

    /** The short name of the month of the day, e.g. "Mar". */
    fun shortMonthName(time: Long): String = format("MMM", time)

    /** The day of the month, e.g. "7". */
    fun dayOfMonth(time: Long): String = format("d", time)

    /** The date, e.g. "Mar 7". */
    fun shortDate(time: Long): String = format("MMM d", time)

    /** The short name of the weekday, e.g. "Mon". */
    fun shortWeekdayName(dayOfWeek: DayOfWeek): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), locale)
        calendar.clear()
        calendar.set(2023, Calendar.JANUARY, 1 + dayOfWeek.daysSinceSunday) // 1 January 2023 was a Sunday
        return format("EEE", calendar.timeInMillis)
    }
}
