// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    int getEntryCount();
    void calcMinMax();
    T getEntryForIndex(int index);
    T getEntryForXValue(float xValue, float closestToY);
    int getEntryIndex(T e);
    String getLabel();
    List<Integer> getColors();
    int getColor();
    int getColor(int index);
    boolean isHighlightEnabled();
    ValueFormatter getValueFormatter();
    int getValueTextColor(int index);
    Typeface getValueTypeface();
    float getValueTextSize();
    boolean isDrawValuesEnabled();
    boolean isVisible();
    YAxis.AxisDependency getAxisDependency();
}
