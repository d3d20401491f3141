package unnamed;

import java.text.DecimalFormat;

/**
 * A category row of the statistics list: its amount in the period and the total of all categories,
 * from which the row's percentage is computed.
 */
public class CategoryChartItem extends ChartRequest {
    public String iconKey;
    public String categoryName;
    public double amount;
    public double total;
    public long count;
    public final DecimalFormat percentFormat = new DecimalFormat("0.00");

    /** The category's unique name, which is also what a tap asks records for. */
    public String getUniqueName() {
        return category;
    }
}
