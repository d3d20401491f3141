/*
 * Pie-specific data set contract adding slice spacing, value-line lengths, width and color, value
 * text size, x and y label positions, highlighting and the maximum angle.
 */
package unnamed;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public interface PieChartDataSet extends ChartDataSet<PieEntry> {

    float getSliceSpace();

    boolean isUsingSliceColorAsValueLineColor();

    float getValueLinePart2Length();

    float getValueLinePart1Length();

    float getValueTextSize();

    float getValueLineColor();

    PieDataSet.ValuePosition getXValuePosition();

    float getValueLineWidth();

    boolean isDrawingValues();

    PieDataSet.ValuePosition getYValuePosition();

    boolean isHighlightEnabled();

    int getMaxAngle();
}
