package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Daily income totals of a week or month range (from QueryTask): one entry per day of the range goes
 * into the view model's day list. Whichever of the two loads finishes second runs onComplete.
 */
public class PeriodStatsCallback implements RecordCallback, LoadCallback, ResultCallback {
    public final ChartViewModel viewModel;
    public final AtomicInteger pendingCount;
    public final int total;
    public final ResultCallback onComplete;

    public PeriodStatsCallback(ChartViewModel viewModel, AtomicInteger pendingCount, int total, ResultCallback onComplete) {
        this.viewModel = viewModel;
        this.pendingCount = pendingCount;
        this.total = total;
        this.onComplete = onComplete;
    }

    @Override
    public void success(Object result) {
        List entries = ChartViewModel.buildDailyEntries(viewModel, viewModel.startMillis, viewModel.endMillis, (List) result);
        viewModel.currentDataList.clear();
        viewModel.currentDataList.addAll(entries);
        if (pendingCount.incrementAndGet() == total) {
            onComplete.success(null);
        }
    }

    @Override
    public void failure(Object error) {
        viewModel.currentDataList.clear();
        if (pendingCount.incrementAndGet() == total) {
            onComplete.success(null);
        }
    }
}
