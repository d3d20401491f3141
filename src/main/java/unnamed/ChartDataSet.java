/*
 * Declares what a chart data set of Entry subtype T exposes to the charting code: its entries by
 * index or x value, its x and y ranges, its colors and gradients, legend form settings, value text
 * styling and formatting, icons, visibility, highlighting and the y axis it plots against. The
 * interface holds no state or behavior; each implementation decides how these values are stored
 * and computed.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * 图表数据集
 */
public interface ChartDataSet<T extends Entry>
{
    String getLabel();

    List<Integer> getColors();

    Legend.LegendForm getForm();

    float getYMin();

    float getYMax();
    DashPathEffect getFormLineDashEffect();

    boolean isDrawValuesEnabled();

    boolean needsFormatter();

    /**
     * Can return several entries, since more than one entry may share an x value, unlike the
     * single-entry lookups below.
     */
    List<T> getEntriesForXValue(float xValue);

    T getEntryForXValue(float xValue, float yValue);
    int getColorAt(int index);

    List<ColorGradient> getGradientColors();


    float getXMin();

    boolean isHighlightEnabled();

    Typeface getValueTypeface();

    boolean isVisible();
    float getFormLineWidth();
    int getValueTextColorAt(int index);

    int getEntryCount();

    float getXMax();

    ValueFormatter getValueFormatter();
    boolean isDrawIconsEnabled();

    void setValueFormatter(ValueFormatter formatter);
    int getEntryIndex(T entry);

    YAxis.AxisDependency getAxisDependency();

    float getFormSize();

    int getColor();

    float getValueTextSize();

    /**
     * Takes an x range, so the y extremes that getYMin and getYMax report can be limited to the
     * entries between fromX and toX.
     */
    void calcMinMaxY(float fromX, float toX);

    T getEntryForIndex(int index);
    /**
     * The rounding argument picks which neighbouring entry is returned when no entry sits exactly
     * at xValue.
     */
    T getEntryForXValueRounded(float xValue, float closestToY, DataSet.Rounding rounding);

    OffsetPoint getIconsOffset();
    ColorGradient getGradientColor();
    ColorGradient getGradientColorAt(int index);
}
