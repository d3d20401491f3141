// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws one rectangle per bar entry, from the zero line to its value. */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        float halfWidth = barData.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : barData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                // A stacked entry becomes one bar up to its total y, whereas MPAndroidChart draws
                // one segment per stack value.
                BarEntry e = set.getEntryForIndex(i);
                float left = trans.pixelX(e.getX() - halfWidth);
                float right = trans.pixelX(e.getX() + halfWidth);
                float top = trans.pixelY(e.getY() * mAnimator.getPhaseY());
                float bottom = trans.pixelY(0f);
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), mRenderPaint);
            }
        }
    }

    /**
     * No value labels are drawn here, unlike MPAndroidChart.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // Only the draw position is stored, whereas MPAndroidChart also paints the selected
            // bar with the highlight paint.
            high.setDraw(trans.pixelX(e.getX()), trans.pixelY(e.getY() * mAnimator.getPhaseY()));
        }
    }
}
