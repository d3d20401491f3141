package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

import java.util.ArrayList;

/**
 * Runs when both loads of a yearly refresh are done: it publishes the twelve months as the chart
 * summary (expense months as the total line, income months as the income line) and the category
 * totals. isRefresh is the expense flag the loads ran with.
 */
public class YearDataCallback implements ResultCallback {
    public final ChartViewModel viewModel;
    public final boolean isRefresh;

    public YearDataCallback(ChartViewModel viewModel, boolean isRefresh) {
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public void success(Object result) {
        viewModel.summaryLiveData.postValue(ChartSummary.fromMonths(viewModel.currentMonthItems, isRefresh));
        viewModel.currentItemsLiveData.postValue(new ArrayList<>(viewModel.currentCategoryItems));
    }
}
