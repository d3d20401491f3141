/*
 * Holds one immutable day of the dashboard timeline; Gson maps each field to the JSON key in its
 * SerializedName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the dashboard timeline: the day's amount, the running total up to it, its label and
 * its date parts.
 */
public class DailyBalance {
    @SerializedName("amount")
    private final double amount;
    /**
     * The JSON key is acAmount: the running total up to and including this day, unlike amount,
     * which is this day alone.
     */
    @SerializedName("acAmount")
    private final double total;
    @SerializedName("date")
    private final String date;
    @SerializedName("year")
    private final int year;
    @SerializedName("month")
    private final int month;
    /**
     * The JSON key dayOfMonth fills day.
     */
    @SerializedName("dayOfMonth")
    private final int day;

    public DailyBalance(double amount, double total, String date, int year, int month, int day) {
        this.amount = amount;
        this.total = total;
        this.date = date;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public double getAmount() {
        return amount;
    }

    public double getTotal() {
        return total;
    }

    public String getDate() {
        return date;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
