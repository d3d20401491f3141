/*
 * Item callback that adds DayStat totals into holders owned by the caller. Each call adds the
 * item's amount to a double sum and its count to an int count, changing the holders in place. The
 * caller sets their starting values before the walk and reads them after it.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

public final class ChartTotalsListener implements ItemList.Callback {
    public final DoubleHolder sumHolder;
    public final IntHolder countHolder;
    public final int variant;

    public ChartTotalsListener(DoubleHolder sumHolder, IntHolder countHolder, int variant) {
        this.variant = variant;
        this.sumHolder = sumHolder;
        this.countHolder = countHolder;
    }

    // Adds each item's amount and count to the running totals.
    @Override
    public final void onItemChanged(int first, int second, Object item) {
        // Each item must be a DayStat, or the cast throws ClassCastException. The first and second
        // indices do not affect the totals.
        switch (this.variant) {
            case 0: {
                DoubleHolder sumHolder = this.sumHolder;
                IntHolder countHolder = this.countHolder;
                DayStat dayStat = (DayStat) item;
                int defaultFlag = ChartViewModel.DEFAULT_FLAG;
                // value is unboxed as a Double, so it must already hold a number before the first
                // call. For example, 10.5 plus an amount of 2.0 leaves 12.5.
                sumHolder.value = (Double) sumHolder.value + dayStat.amount;
                countHolder.value += dayStat.count;
                return;
            }
            default: {
                DoubleHolder sumHolder = this.sumHolder;
                IntHolder countHolder = this.countHolder;
                DayStat dayStat = (DayStat) item;
                int defaultFlag = ChartViewModel.DEFAULT_FLAG;
                sumHolder.value = (Double) sumHolder.value + dayStat.amount;
                countHolder.value += dayStat.count;
                return;
            }
        }
    }
}
