package unnamed

import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * A day on the timeline: the time is cut down to the start of its day, so every record of one day
 * gives the same Timestamp. minus and plus step by whole days.
 */
data class Timestamp(private val time: Long) : Comparable<Timestamp> {
    val unixTime: Long = time - Math.floorMod(time, DAY_LENGTH)

    fun minus(days: Int): Timestamp = Timestamp(unixTime - days * DAY_LENGTH)

    fun plus(days: Int): Timestamp = Timestamp(unixTime + days * DAY_LENGTH)

    /** The weekday of this day, 0 for Sunday to 6 for Saturday (1 January 1970 was a Thursday). */
    fun weekIndex(): Int = Math.floorMod(unixTime / DAY_LENGTH + 4, 7L).toInt()

    /** The start of this day (midnight UTC) as a UTC calendar. */
    fun toCalendar(): GregorianCalendar {
        val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = unixTime
        return calendar
    }

    override fun compareTo(other: Timestamp): Int = unixTime.compareTo(other.unixTime)

    override fun equals(other: Any?): Boolean = other is Timestamp && other.unixTime == unixTime

    override fun hashCode(): Int = unixTime.hashCode()

    companion object {
        const val DAY_LENGTH: Long = 86400000L
    }
}
