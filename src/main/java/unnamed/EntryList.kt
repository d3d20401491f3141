package unnamed

/**
 * The record history, one entry per day that has records, newest first.
 */
class EntryList(val entries: List<Entry2>) {
    /** The entries of the days from..to (both included), newest first. */
    fun getEntriesBetween(from: Timestamp, to: Timestamp): List<Entry2> =
        entries.filter { it.timestamp >= from && it.timestamp <= to }
}
