package unnamed

import com.belvolin.money.save.keep.moneysaver.platform.time.DayOfWeek
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * A calendar day (year, month 1–12, day of month), with no time of day: the day the history charts
 * mark as today and the days DateFormatter prints. Day arithmetic runs on a UTC calendar, so it
 * never meets a daylight-saving gap.
 */
class DateRange3(val year: Int, val month: Int, val day: Int) : Comparable<DateRange3> {

    /** The day that contains [millis] on this device (its time zone). */
    constructor(millis: Long) : this(local(millis))

    private constructor(calendar: Calendar) : this(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH),
    )

    /** Midnight UTC at the start of this day, as a calendar. */
    fun toCalendar(): GregorianCalendar {
        val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        calendar.clear()
        calendar.set(year, month - 1, day)
        return calendar
    }

    /** Midnight UTC at the start of this day, in epoch milliseconds. */
    val unixTime: Long
        get() = toCalendar().timeInMillis

    val dayOfWeek: DayOfWeek
        get() = DayOfWeek.values()[toCalendar().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY]

    fun plus(days: Int): DateRange3 {
        val calendar = toCalendar()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return DateRange3(calendar)
    }

    fun minus(days: Int): DateRange3 = plus(-days)

    override fun compareTo(other: DateRange3): Int =
        compareValuesBy(this, other, { it.year }, { it.month }, { it.day })

    override fun equals(other: Any?): Boolean =
        other is DateRange3 && other.year == year && other.month == month && other.day == day

    override fun hashCode(): Int = (year * 13 + month) * 32 + day

    override fun toString(): String = String.format("%04d-%02d-%02d", year, month, day)

    private companion object {
        fun local(millis: Long): Calendar {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            return calendar
        }
    }
}
