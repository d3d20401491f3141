package unnamed

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsEntity

/**
 * Reads the record history for the analytics screen: records created per day and expense per day.
 */
class AnalyticsRepository(
    val database: JQDatabase = JQDatabase.getInstance(),
    val executors: AppExecutors = AppExecutors(),
) {
    /** The history, with the day series counting the records created each day. Runs on the calling thread. */
    fun loadStats(): AnalyticsEntity {
        val dao = database.accountDao
        val today = Timestamp(System.currentTimeMillis())
        return HistoryStatsBuilder.build(dao.dailyCreateCounts, dao.getDailySeriesByType(0), true, today)
    }
}
