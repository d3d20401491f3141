package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One of the two loads of a yearly chart refresh: it fills the view model's month items with one entry
 * per month of the year (months without records at 0). Whichever of the two loads finishes second,
 * successfully or not, runs onComplete.
 */
public abstract class MonthTotalsCallback implements LoadCallback, ResultCallback {
    public final ChartViewModel viewModel;
    public final long yearStart;
    public final long yearEnd;
    public final AtomicInteger pendingCount;
    public final int total;
    public final ResultCallback onComplete;

    public MonthTotalsCallback(ChartViewModel viewModel, long yearStart, long yearEnd, AtomicInteger pendingCount, int total,
            ResultCallback onComplete) {
        this.viewModel = viewModel;
        this.yearStart = yearStart;
        this.yearEnd = yearEnd;
        this.pendingCount = pendingCount;
        this.total = total;
        this.onComplete = onComplete;
    }

    @Override
    public void success(Object result) {
        List<MonthStat> months = new ArrayList<>();
        if (result instanceof List) {
            for (Object item : (List<?>) result) {
                if (item instanceof MonthAmount) {
                    months.add(((MonthAmount) item).toMonthStat());
                } else if (item instanceof MonthStat) {
                    months.add((MonthStat) item);
                }
            }
        }
        List filled = ChartViewModel.fillMonthStats(viewModel, yearStart, yearEnd, months);
        viewModel.currentMonthItems.clear();
        viewModel.currentMonthItems.addAll(filled);
        countDown();
    }

    @Override
    public void failure(Object error) {
        viewModel.currentMonthItems.clear();
        countDown();
    }

    private void countDown() {
        if (pendingCount.incrementAndGet() == total) {
            onComplete.success(null);
        }
    }
}
