/*
 * Works out the local-day window, reads that window's records from the database singleton, and
 * adds the dao's own sum of today's expenses. HistoryMapper then combines the two into a
 * DaySummary.
 */
package unnamed;

import android.content.Context;

import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;

import java.util.Calendar;
import java.util.List;

/**
 * Reads today's records from the database. Must run off the main thread.
 */
public final class HistoryDataSource {
    public final Context context;
    public final HistoryMapper mapper;

    public HistoryDataSource(Context context, HistoryMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    /**
     * Today runs from local midnight to the next local midnight.
     */
    public HistoryMapper.DaySummary loadToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        // Adding one calendar day instead of 24 hours keeps the end at midnight even on 23- or
        // 25-hour days when daylight saving changes.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long end = calendar.getTimeInMillis();
        RecordDao recordDao = JQDatabase.getInstance().getAccountDao();
        List<Record> records = recordDao.getRecordsInRange(start, end, Integer.MAX_VALUE, 0);
        // The record count comes from the list above, but the total comes from a separate dao
        // query, not from summing that list.
        return mapper.map(records, recordDao.sumTodayExpense());
    }
}
