package unnamed

import com.belvolin.money.save.keep.moneysaver.db.model.Series
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsEntity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Builds the history charts' data from daily sums: the entry list (per day with records: count and
 * amount) and a day series with one value per day, from today back, days without records at 0.
 */
object HistoryStatsBuilder {
    /** Days the day series covers. */
    const val SERIES_DAYS = 371

    private fun dayOf(date: String?): Timestamp? {
        if (date == null) return null
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(date)?.let { Timestamp(it.time) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * counts are the records per day and amounts the sums per day (both as the dao gives them: date
     * text and value); series picks which of the two the day series holds.
     */
    @JvmStatic
    fun build(counts: List<Series>, amounts: List<Series>, seriesFromCounts: Boolean, today: Timestamp): AnalyticsEntity {
        val countByDay = HashMap<Timestamp, Long>()
        for (s in counts) dayOf(s.date)?.let { countByDay[it] = (countByDay[it] ?: 0L) + s.count }
        val amountByDay = HashMap<Timestamp, Long>()
        for (s in amounts) dayOf(s.date)?.let { amountByDay[it] = (amountByDay[it] ?: 0L) + s.count }
        val days = (countByDay.keys + amountByDay.keys).sortedDescending()
        val entries = days.map { day ->
            Entry2(day, (countByDay[day] ?: 0L).toInt(), (amountByDay[day] ?: 0L).toDouble())
        }
        val source = if (seriesFromCounts) countByDay else amountByDay
        val series = ArrayList<Series>(SERIES_DAYS)
        for (i in 0 until SERIES_DAYS) {
            val day = today.minus(i)
            val item = Series()
            item.date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(day.unixTime)
            item.count = source[day] ?: 0L
            series.add(item)
        }
        return AnalyticsEntity(EntryList(entries), series)
    }
}
