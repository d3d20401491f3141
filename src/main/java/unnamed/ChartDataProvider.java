/*
 * Exposes the chart data together with the Y-axis bounds, a maximum highlight distance and a
 * maximum visible count.
 */
package unnamed;

import com.github.mikephil.charting.data.ChartData;

public interface ChartDataProvider {

    float getYChartMax();

    float getYChartMin();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    ChartData<?> getData();
}
