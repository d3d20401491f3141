package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One day of the dashboard chart: the day's income and expense and their running totals.
 */
public class DayComparison {
    @SerializedName("incomeAmount")
    private final double incomeAmount;
    @SerializedName("expenseAmount")
    private final double expenseAmount;
    @SerializedName("acIncomeAmount")
    private final double acIncomeAmount;
    @SerializedName("acExpenseAmount")
    private final double acExpenseAmount;
    @SerializedName("date")
    private final String date;

    public DayComparison(double incomeAmount, double expenseAmount, double acIncomeAmount,
            double acExpenseAmount, String date) {
        this.incomeAmount = incomeAmount;
        this.expenseAmount = expenseAmount;
        this.acIncomeAmount = acIncomeAmount;
        this.acExpenseAmount = acExpenseAmount;
        this.date = date;
    }

    public double getIncomeAmount() {
        return incomeAmount;
    }

    public double getExpenseAmount() {
        return expenseAmount;
    }

    public double getAcIncomeAmount() {
        return acIncomeAmount;
    }

    public double getAcExpenseAmount() {
        return acExpenseAmount;
    }

    public String getDate() {
        return date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayComparison)) return false;
        DayComparison that = (DayComparison) other;
        return Double.compare(incomeAmount, that.incomeAmount) == 0
                && Double.compare(expenseAmount, that.expenseAmount) == 0
                && Double.compare(acIncomeAmount, that.acIncomeAmount) == 0
                && Double.compare(acExpenseAmount, that.acExpenseAmount) == 0
                && Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(incomeAmount, expenseAmount, acIncomeAmount, acExpenseAmount, date);
    }
}
