package unnamed

import java.security.MessageDigest
import java.util.Calendar

/**
 * The password digests sent to the server (MD5 as lower-case hex: MD5_32 the whole 32 characters,
 * MD5_16 the middle 16), and the week, month and year ranges the record and chart screens filter by,
 * in local time, each end inclusive.
 */
object MD5Utils {

    @JvmStatic
    fun MD5_32(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun MD5_16(text: String): String = MD5_32(text).substring(8, 24)

    private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** The first millisecond of the current week (the week starts on the locale's first day). */
    @JvmStatic
    fun getWeekStart(): Long = startOfDay(Calendar.getInstance()).apply {
        set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
    }.timeInMillis

    /** The last millisecond of the current week. */
    @JvmStatic
    fun getWeekEnd(): Long = Calendar.getInstance().apply {
        timeInMillis = getWeekStart()
        add(Calendar.DAY_OF_YEAR, 7)
    }.timeInMillis - 1

    /** First and last millisecond of the month (1-12) of the year. */
    @JvmStatic
    fun getMonthRange(year: Int, month: Int): Pair<Long, Long> {
        val start = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, 1, 0, 0, 0)
        }
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        return Pair(start.timeInMillis, end.timeInMillis - 1)
    }

    /** First and last millisecond of the year. */
    @JvmStatic
    fun getYearRange(year: Int): Pair<Long, Long> =
        Pair(getMonthRange(year, 1).first, getMonthRange(year + 1, 1).first - 1)

    /** The first millisecond of the current month. */
    @JvmStatic
    fun periodStart(): Long {
        val now = Calendar.getInstance()
        return getMonthRange(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1).first
    }

    /** The last millisecond of the current month. */
    @JvmStatic
    fun periodEnd(): Long {
        val now = Calendar.getInstance()
        return getMonthRange(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1).second
    }
}
