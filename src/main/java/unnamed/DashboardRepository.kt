package unnamed

import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsEntity
import java.util.concurrent.Executor

/**
 * Reads the record history for the chart tab: records per day and the amounts per day of one type.
 */
class DashboardRepository(
    val database: JQDatabase = JQDatabase.getInstance(),
    val executors: AppExecutors = AppExecutors(),
) {
    /**
     * The history of the type (0 expense, 1 income), with the day series holding the amount of each
     * day. Runs on the calling thread.
     */
    fun loadStats(type: Int): AnalyticsEntity {
        val dao = database.accountDao
        val today = Timestamp(System.currentTimeMillis())
        return HistoryStatsBuilder.build(dao.dailyCreateCounts, dao.getDailySeriesByType(type), false, today)
    }
}

/** The executor for background reads (the disk executor). */
val AppExecutors.background: Executor
    get() = diskIO
