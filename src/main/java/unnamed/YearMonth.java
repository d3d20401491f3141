/*
 * Value type for a year and a month. Two instances are equal exactly when both fields match, and
 * equal ones hash alike, so they work as map and set keys.
 */
package unnamed;

/**
 * A calendar month; month runs from 1 to 12.
 */
public class YearMonth {
    public final int year;
    public final int month;

    public YearMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YearMonth)) {
            return false;
        }
        YearMonth other = (YearMonth) o;
        return year == other.year && month == other.month;
    }

    @Override
    public int hashCode() {
        // Example: year 100 and month 3 hash to 100 × 31 + 3 = 3103.
        return year * 31 + month;
    }

    @Override
    public String toString() {
        // There is no zero padding, so year 100 and month 3 print as 100-3.
        return year + "-" + month;
    }
}
