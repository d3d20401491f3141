/*
 * Read-only style settings for line chart data sets: line width, fill on or off, fill drawable,
 * fill color and circle color.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSetStyle<T extends Entry> extends ChartDataSetStyle<T> {

  float getLineWidth();

  boolean isDrawFilled();

  Drawable getFillDrawable();

  int getFillColor();

  int getCircleColor();

}
