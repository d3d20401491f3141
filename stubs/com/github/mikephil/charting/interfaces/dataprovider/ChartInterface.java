// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {
    float getXChartMin();
    float getXChartMax();
    float getYChartMin();
    float getYChartMax();
    ChartData getData();
}
