/*
 * Adds fill, alpha, line-width and highlight getters to LineDataSetStyle for RadarEntry data sets.
 */
package unnamed;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarChartDataSet extends LineDataSetStyle<RadarEntry> {

    int getFillColor2();

    int getAlpha();

    float getLineWidth3();

    boolean isDrawFilled3();

    float getFillAlpha();

    float getHighlightLineWidth();

    int getHighlightCircleColor();
}
