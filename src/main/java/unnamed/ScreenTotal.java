package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The dashboard summary: income and expense totals and counts of the period, and its label.
 */
public class ScreenTotal {
    @SerializedName("incomeAmount")
    private final double incomeAmount;
    @SerializedName("expenseAmount")
    private final double expenseAmount;
    @SerializedName("incomeCount")
    private final int incomeCount;
    @SerializedName("expenseCount")
    private final int expenseCount;
    @SerializedName("date")
    private final String date;

    public ScreenTotal(double incomeAmount, double expenseAmount, int incomeCount, int expenseCount,
            String date) {
        this.incomeAmount = incomeAmount;
        this.expenseAmount = expenseAmount;
        this.incomeCount = incomeCount;
        this.expenseCount = expenseCount;
        this.date = date;
    }

    public double getIncomeAmount() {
        return incomeAmount;
    }

    public double getExpenseAmount() {
        return expenseAmount;
    }

    public int getIncomeCount() {
        return incomeCount;
    }

    public int getExpenseCount() {
        return expenseCount;
    }

    public String getDate() {
        return date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenTotal)) return false;
        ScreenTotal that = (ScreenTotal) other;
        return Double.compare(incomeAmount, that.incomeAmount) == 0
                && Double.compare(expenseAmount, that.expenseAmount) == 0
                && incomeCount == that.incomeCount
                && expenseCount == that.expenseCount
                && Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(incomeAmount, expenseAmount, incomeCount, expenseCount, date);
    }
}
