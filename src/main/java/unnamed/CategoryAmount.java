package unnamed;

/**
 * A category total as StatsLoadTask reads it; total is the sum over all categories of the range.
 */
public class CategoryAmount {
    public int type;
    public long startTime;
    public long endTime;
    public String icon;
    public String name;
    public String uniqueName;
    public double amount;
    public double total;
    public long count;

    /** The same total as a row of the chart screen. */
    public CategoryStat toCategoryStat() {
        CategoryStat stat = new CategoryStat();
        stat.type = type;
        stat.startTime = startTime;
        stat.time = endTime;
        stat.category = uniqueName;
        stat.iconKey = icon;
        stat.categoryName = name;
        stat.amount = amount;
        stat.total = total;
        stat.count = count;
        return stat;
    }
}
