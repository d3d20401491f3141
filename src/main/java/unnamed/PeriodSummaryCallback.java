package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Income category totals of a week or month range.
 */
public class PeriodSummaryCallback extends CategoryTotalsCallback {
    public PeriodSummaryCallback(ChartViewModel viewModel, AtomicInteger pendingCount, int total, ResultCallback onComplete) {
        super(viewModel, pendingCount, total, onComplete);
    }
}
