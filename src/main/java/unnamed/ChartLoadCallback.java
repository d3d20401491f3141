/*
 * Handles the result of a load for a ChartViewModel: success replaces currentDataList with daily
 * entries built from the loaded list over the model's start and end times, and failure just
 * empties it. Either path then counts toward a shared AtomicInteger.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ChartLoadCallback implements LoadCallback {
    public final AtomicInteger pendingCount;
    public final ChartViewModel viewModel;
    public final ResultCallback onComplete;

    public ChartLoadCallback(ChartViewModel viewModel, AtomicInteger pendingCount, int i, ResultCallback onComplete) {
        this.viewModel = viewModel;
        this.pendingCount = pendingCount;
        this.onComplete = onComplete;
    }

    @Override
    public void success(Object result) {
        List list = (List) result;
        List entries = ChartViewModel.buildDailyEntries(this.viewModel, this.viewModel.startMillis, this.viewModel.endMillis, list);

        this.viewModel.currentDataList.clear();

        this.viewModel.currentDataList.addAll(entries);
        // Only the increment that reaches 2 calls onComplete, so two completions on the shared
        // counter, in any order, fire it once; for example 0 to 1 does nothing and 1 to 2 fires.
        if (this.pendingCount.incrementAndGet() == 2) {
            this.onComplete.success(null);
        }
    }

    @Override
    public void failure(Object error) {
        this.viewModel.currentDataList.clear();

        if (this.pendingCount.incrementAndGet() == 2) {
            this.onComplete.success(null);
        }
    }
}
