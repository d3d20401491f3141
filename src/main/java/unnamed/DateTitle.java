package unnamed;

import java.util.Calendar;

/**
 * The year-month title row the records list puts before each month's records.
 */
public class DateTitle {
    /** The title names a month; other kinds are not built by the records list. */
    public static final int TYPE_MONTH = 1;

    public final int year;
    /** 1 to 12. */
    public final int month;

    public DateTitle(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /** The first millisecond of the month. */
    public long getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    public int getDateType() {
        return TYPE_MONTH;
    }
}
