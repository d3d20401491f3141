package unnamed;

/**
 * Gives the y position down to which a filled line data set is filled.
 */
public interface FillFormatter {
    float getFillLinePosition(LineDataSetConfig dataSet, LineChartDataProvider dataProvider);
}
