package unnamed;

/**
 * A category's total in the chart period: a pie slice and a row of the category list.
 */
public class CategoryStat extends CategoryChartItem {
    public String getName() {
        return categoryName;
    }

    public double getAmount() {
        return amount;
    }
}
