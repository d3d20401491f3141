package unnamed;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/**
 * A line chart that hands its renderer the app's line data.
 */
public interface LineChartDataProvider extends LineDataProvider {
    @Override
    LineDataModel getLineData();
}
