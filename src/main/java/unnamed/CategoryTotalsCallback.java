package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One of the two loads of a chart refresh: it takes the category totals of the range (as QueryTask,
 * StatsLoadTask or a list of CategoryStat gives them) into the view model's category items. Whichever
 * of the two loads finishes second, successfully or not, runs onComplete.
 */
public abstract class CategoryTotalsCallback implements LoadCallback, ResultCallback, RecordCallback {
    public final ChartViewModel viewModel;
    public final AtomicInteger pendingCount;
    public final int total;
    public final ResultCallback onComplete;

    public CategoryTotalsCallback(ChartViewModel viewModel, AtomicInteger pendingCount, int total, ResultCallback onComplete) {
        this.viewModel = viewModel;
        this.pendingCount = pendingCount;
        this.total = total;
        this.onComplete = onComplete;
    }

    @Override
    public void success(Object result) {
        List<CategoryStat> items = new ArrayList<>();
        if (result instanceof List) {
            for (Object item : (List<?>) result) {
                if (item instanceof CategorySummary) {
                    items.add(((CategorySummary) item).toCategoryStat());
                } else if (item instanceof CategoryAmount) {
                    items.add(((CategoryAmount) item).toCategoryStat());
                } else if (item instanceof CategoryStat) {
                    items.add((CategoryStat) item);
                }
            }
        }
        viewModel.currentCategoryItems.clear();
        viewModel.currentCategoryItems.addAll(items);
        viewModel.currentPieItems.clear();
        viewModel.currentPieItems.addAll(items);
        countDown();
    }

    @Override
    public void failure(Object error) {
        viewModel.currentCategoryItems.clear();
        viewModel.currentPieItems.clear();
        countDown();
    }

    private void countDown() {
        if (pendingCount.incrementAndGet() == total) {
            onComplete.success(null);
        }
    }
}
