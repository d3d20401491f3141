package unnamed;

import android.content.Context;

/**
 * Gives the reminder scheduler and the widget updater today's bookkeeping summary.
 */
public final class HistoryRepository {
    public final Context context;
    public final HistoryDataSource dataSource;

    public HistoryRepository(Context context, HistoryDataSource dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }

    public HistoryMapper.DaySummary today() {
        return dataSource.loadToday();
    }

    /**
     * True once at least one record was made today.
     */
    public boolean hasRecordedToday() {
        return today().recordCount > 0;
    }
}
