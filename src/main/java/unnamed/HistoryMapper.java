package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.Record;

import java.util.List;

/**
 * Turns a day's records and expense total into the summary the reminder and widgets show.
 */
public final class HistoryMapper {

    public DaySummary map(List<Record> records, double expenseTotal) {
        return new DaySummary(records == null ? 0 : records.size(), expenseTotal);
    }

    /**
     * How many records were made today and what today's expenses add up to (in the main
     * currency).
     */
    public static final class DaySummary {
        public final int recordCount;
        public final double expenseTotal;

        public DaySummary(int recordCount, double expenseTotal) {
            this.recordCount = recordCount;
            this.expenseTotal = expenseTotal;
        }
    }
}
