/*
 * Computes month and week boundaries around a time, using the default time zone and calendar.
 * Month bounds move the date to the 1st, shift it by whole months and clear the time of day. An
 * end is one millisecond before the next month's start. Week starts step back to the calendar's
 * first weekday and then move by whole weeks.
 */
package unnamed

import java.util.Calendar

/**
 * Start and end of the month or week after (or before) a given time, in local time. A week starts
 * on the calendar's first day of the week.
 */
object TimeUtils {
    private fun monthStart(time: Long, shift: Int): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.DAY_OF_MONTH, 1)
        // The day is set to 1 before shifting, so 31 January plus one month cannot be clamped to
        // the end of February.
        add(Calendar.MONTH, shift)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun monthEnd(time: Long, shift: Int): Long = Calendar.getInstance().apply {
        // nextMonthEnd of 15 March takes the start of May and subtracts 1 ms, giving 30 April
        // 23:59:59.999.
        timeInMillis = monthStart(time, shift + 1)
        add(Calendar.MILLISECOND, -1)
    }.timeInMillis

    private fun weekStart(time: Long, shift: Int): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // This gives the number of days since the week began: a Monday with Sunday as the first
        // day gives (2 - 1 + 7) % 7 = 1.
        val offset = (get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7
        add(Calendar.DAY_OF_MONTH, -offset + 7 * shift)
    }.timeInMillis

    @JvmStatic
    fun nextMonthStart(time: Long): Long = monthStart(time, 1)

    @JvmStatic
    fun nextMonthEnd(time: Long): Long = monthEnd(time, 1)

    @JvmStatic
    fun previousMonthStart(time: Long): Long = monthStart(time, -1)

    @JvmStatic
    fun previousMonthEnd(time: Long): Long = monthEnd(time, -1)

    @JvmStatic
    fun nextWeekStart(time: Long): Long = weekStart(time, 1)

    @JvmStatic
    fun previousWeekStart(time: Long): Long = weekStart(time, -1)
}
