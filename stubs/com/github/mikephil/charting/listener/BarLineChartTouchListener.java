// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/** Taps highlight the nearest value; horizontal drags move the highlight along (no zoom). */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {
    protected final Matrix mMatrix;
    protected final float mDragTriggerDist;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        this.mMatrix = touchMatrix;
        this.mDragTriggerDist = dragTriggerDistance;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!mChart.isDragEnabled() || Math.abs(distanceX) < Math.abs(distanceY)) {
            return false;
        }
        if (mChart.getParent() != null) {
            mChart.getParent().requestDisallowInterceptTouchEvent(true);
        }
        Highlight h = mChart.getHighlightByTouchPoint(e2.getX(), e2.getY());
        if (h != null && !h.equalTo(mLastHighlighted)) {
            mLastHighlighted = h;
            mChart.highlightValue(h);
        }
        return true;
    }
}
