// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
    LineDataSet.Mode getMode();
    float getLineWidth();
    float getCircleRadius();
    boolean isDrawCirclesEnabled();
    int getCircleColor(int index);
    int getHighLightColor();
    boolean isVerticalHighlightIndicatorEnabled();
    boolean isHorizontalHighlightIndicatorEnabled();
}
