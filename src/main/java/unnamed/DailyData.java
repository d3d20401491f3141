package unnamed;

/**
 * One day of the chart: its date (month 1-12) and the summed amount and record count of that day.
 */
public class DailyData {
    public int year;
    public int month;
    public int day;
    public float amount;
    public long count;

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public float getAmount() { return amount; }
    public long getCount() { return count; }
}
