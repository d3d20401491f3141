package unnamed;

/**
 * The month key of a monthly total read by StatsLoadTask.
 */
public class YearMonthKey extends YearMonth {
    public YearMonthKey(int year, int month) {
        super(year, month);
    }
}
