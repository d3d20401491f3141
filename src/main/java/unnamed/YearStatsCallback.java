/*
 * Adds nothing to MonthTotalsCallback. It passes the view model, the year's bounds, the shared
 * pending counter, the total and the completion callback straight through.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Monthly income totals of a year (from StatsLoadTask).
 */
public class YearStatsCallback extends MonthTotalsCallback {
    public YearStatsCallback(ChartViewModel viewModel, long yearStart, long yearEnd, AtomicInteger pendingCount, int total,
            ResultCallback onComplete) {
        super(viewModel, yearStart, yearEnd, pendingCount, total, onComplete);
    }
}
