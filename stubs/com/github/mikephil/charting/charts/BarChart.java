// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        renderer = new BarChartRenderer(this, animator, viewPortHandler);
    }

    @Override
    protected void calcMinMax() {
        if (chartData == null) {
            return;
        }
        // The x range is always padded by half a bar width at each end; MPAndroidChart pads it
        // only after setFitBars(true).
        float half = chartData.getBarWidth() / 2f;
        mXAxis.calculate(chartData.getXMin() - half, chartData.getXMax() + half);
        mAxisLeft.calculate(Math.min(0f, chartData.getYMin()), chartData.getYMax());
        mAxisRight.calculate(Math.min(0f, chartData.getYMin()), chartData.getYMax());
    }

    @Override
    public BarData getBarData() {
        return chartData;
    }
}
