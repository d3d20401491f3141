package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * A data set of bar, line, scatter, candle or bubble entries, with its highlight colour.
 */
public interface EntryDataSource<T extends Entry> extends ChartDataSet<T> {
    int getHighLightColor();
}
