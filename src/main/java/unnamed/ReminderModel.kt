package unnamed

/**
 * A reminder as the editor hands it over: the repeat days and the time of day as milliseconds
 * after midnight GMT (see TimeUtil.toGmtMillis).
 */
data class ReminderModel(val repeatMode: Weekdays?, val time: Long) {
    val hour: Int get() = ((time / 3_600_000L) % 24).toInt()
    val minute: Int get() = ((time / 60_000L) % 60).toInt()
}
