/*
 * Adds nothing to MonthTotalsCallback. It passes the view model, the year's start and end, the
 * shared pending counter, the total and the completion callback straight through.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Monthly expense totals of a year (from StatisticsLoader).
 */
public class YearCachedStatsCallback extends MonthTotalsCallback {
    public YearCachedStatsCallback(ChartViewModel viewModel, long yearStart, long yearEnd, AtomicInteger pendingCount, int total,
            ResultCallback onComplete) {
        super(viewModel, yearStart, yearEnd, pendingCount, total, onComplete);
    }
}
