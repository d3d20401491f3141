package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartViewModel;

import java.util.ArrayList;

/**
 * Runs when both loads of a week or month refresh are done: it publishes the day series and the
 * category totals. isRefresh is the expense flag the loads ran with.
 */
public class PeriodDataCallback implements ResultCallback {
    public final ChartViewModel viewModel;
    public final boolean isRefresh;

    public PeriodDataCallback(ChartViewModel viewModel, boolean isRefresh) {
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public void success(Object result) {
        viewModel.currentDayListLiveData.postValue(new ArrayList<>(viewModel.currentDataList));
        viewModel.currentItemsLiveData.postValue(new ArrayList<>(viewModel.currentCategoryItems));
    }
}
