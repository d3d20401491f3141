/*
 * Describes the styling a line data set exposes: dash effect, fill formatter and alpha, circle
 * colors, radii and hole, value drawing, line width and LineDataSet.Mode.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface LineDataSetConfig extends LineDataSetStyle<Entry> {
    DashPathEffect getDashPathEffect();

    FillFormatter getFillFormatter();

    int getCircleColor(int index);

    int getCircleColorCount();

    int getFillAlpha();

    float getCircleHoleRadius();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilled2();

    boolean isDrawingValuesEnabled();

    float getLineWidth2();

    LineDataSet.Mode getMode();
}
