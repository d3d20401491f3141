/*
 * Adds nothing to CategoryTotalsCallback. It passes the view model, the shared pending counter,
 * the total and the completion callback straight through.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Expense category totals of a year.
 */
public class YearCachedSummaryCallback extends CategoryTotalsCallback {
    public YearCachedSummaryCallback(ChartViewModel viewModel, AtomicInteger pendingCount, int total, ResultCallback onComplete) {
        super(viewModel, pendingCount, total, onComplete);
    }
}
