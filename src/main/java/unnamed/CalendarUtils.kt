package unnamed

import java.util.Calendar

/**
 * Days of a month, and the log tag of a class.
 */
object CalendarUtils {
    /** Marks a decision that has not been taken yet. */
    @JvmField
    val NO_DECISION: Any = Any()

    /** The number of days of the month (1-12) of the year. */
    @JvmStatic
    fun daysInMonth(year: Int, month: Int): Int = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, 1)
    }.getActualMaximum(Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun getDaysInMonth(year: Int, month: Int): Int = daysInMonth(year, month)

    @JvmStatic
    fun getTag(clazz: Class<*>): String = clazz.simpleName

    @JvmStatic
    fun tagOf(clazz: Class<*>): String = getTag(clazz)
}
