package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * Styling shared by line, candle and radar data sets, added to ChartDataSet.
 */
public interface ChartDataSetStyle<T extends Entry> extends ChartDataSet<T> {
    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();
}
