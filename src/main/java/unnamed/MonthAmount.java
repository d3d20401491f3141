package unnamed;

/**
 * A monthly total as StatsLoadTask reads it.
 */
public class MonthAmount {
    public YearMonthKey month;
    public float amount;
    public long count;

    /** The same month as a MonthStat of the yearly series. */
    public MonthStat toMonthStat() {
        MonthStat stat = new MonthStat();
        stat.yearMonth = month;
        stat.amount = amount;
        stat.count = count;
        return stat;
    }
}
