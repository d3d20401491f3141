package unnamed

/**
 * A day of a streak, as the time in milliseconds of its start.
 */
data class DayStamp(val timeMillis: Long) : Comparable<DayStamp> {
    override fun compareTo(other: DayStamp): Int = timeMillis.compareTo(other.timeMillis)
}
