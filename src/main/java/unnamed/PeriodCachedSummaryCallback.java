package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Expense category totals of a week or month range.
 */
public class PeriodCachedSummaryCallback extends CategoryTotalsCallback {
    public PeriodCachedSummaryCallback(ChartViewModel viewModel, AtomicInteger pendingCount, int total, ResultCallback onComplete) {
        super(viewModel, pendingCount, total, onComplete);
    }
}
