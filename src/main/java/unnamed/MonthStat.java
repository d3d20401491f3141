package unnamed;

/**
 * One month of the yearly series: the month and its summed amount and record count.
 */
public class MonthStat {
    public YearMonth yearMonth;
    public float amount;
    public long count;
}
