// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }
    public float getBarWidth() { return mBarWidth; }
}
