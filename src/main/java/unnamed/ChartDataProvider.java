package unnamed;

/**
 * Gives the chart its y range, highlight distance, visible-entry limit and data.
 */
public interface ChartDataProvider {

    float getYChartMax();

    float getYChartMin();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    bl getData();
}
