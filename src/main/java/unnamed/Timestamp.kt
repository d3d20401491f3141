package unnamed

/**
 * A day on the timeline: the time is cut down to the start of its day, so every record of one day
 * gives the same Timestamp. minus and plus step by whole days.
 */
data class Timestamp(private val time: Long) : Comparable<Timestamp> {
    val unixTime: Long = time - Math.floorMod(time, DAY_LENGTH)

    fun minus(days: Int): Timestamp = Timestamp(unixTime - days * DAY_LENGTH)

    fun plus(days: Int): Timestamp = Timestamp(unixTime + days * DAY_LENGTH)

    override fun compareTo(other: Timestamp): Int = unixTime.compareTo(other.unixTime)

    override fun equals(other: Any?): Boolean = other is Timestamp && other.unixTime == unixTime

    override fun hashCode(): Int = unixTime.hashCode()

    companion object {
        const val DAY_LENGTH: Long = 86400000L
    }
}
