/*
 * Keeps one entry per timestamp and answers single lookups, walks over a timestamp range and full
 * listings with the newest first. Every method locks the instance.
 */
package unnamed

import java.util.Collections

class TimestampEntryStore {

    @JvmField
    val entries: HashMap<Timestamp, Entry2> = HashMap()

    @Synchronized
    fun put(entry: Entry2) {
        // A second entry with the same timestamp replaces the first.
        entries[entry.timestamp] = entry
    }

    @Synchronized
    operator fun get(timestamp: Timestamp): Entry2 {
        // A missing timestamp yields a new Entry2 with -1 that is returned but not stored.
        return entries[timestamp] ?: Entry2(timestamp, -1)
    }

    @Synchronized
    fun getEntriesInRange(start: Timestamp, end: Timestamp): List<Entry2?> {
        val range: MutableList<Entry2?> = ArrayList()
        if (start.compareTo(end) > 0) {
            return range
        }
        // Walks down one step at a time from end to start, both included, filling gaps with
        // placeholders: entries at 3 and 5 with range 2 to 5 give e5, placeholder 4, e3,
        // placeholder 2.
        var cursor = end
        while (cursor.compareTo(start) >= 0) {
            range.add(this[cursor])
            cursor = cursor.minus(1)
        }
        return range
    }

    @get:Synchronized
    val all: List<Entry2?>
        get() {
            val allEntries: MutableCollection<Entry2> = entries.values
            val sortedEntries: List<Entry2> = CollectionUtils.sortedWith(
                allEntries, TimestampComparator()
            )

            // Sorted ascending and then reversed, so the list is newest first; a list of zero or
            // one entry needs no reversing.
            return if (sortedEntries.size <= 1) {
                CollectionUtils.toList(
                    sortedEntries
                )
            } else {
                val entriesCopy: MutableList<Entry2?> = CollectionUtils.toMutableList(
                    sortedEntries
                )
                Collections.reverse(entriesCopy)
                entriesCopy
            }
        }

    private class TimestampComparator : Comparator<Entry2?> {
        override fun compare(e1: Entry2?, e2: Entry2?): Int {
            return compareValues(
                e1!!.timestamp,
                e2!!.timestamp
            )
        }
    }
}
