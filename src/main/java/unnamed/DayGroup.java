package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.Record;

import java.util.Date;

/**
 * The header of one day in the home list: the first record of the day and the day's expense and
 * income totals.
 */
public class DayGroup {
    public Record firstRecord;
    public double expense;
    public double income;

    /**
     * The day, taken from its first record; the epoch when the group has no record.
     */
    public Date getDate() {
        return new Date(firstRecord == null ? 0L : firstRecord.getTime());
    }

    /**
     * The day's income, the amount the widget preview shows.
     */
    public double getAmount() {
        return income;
    }
}
