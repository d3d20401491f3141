// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the slices as arcs, a white hole, and each value inside or outside its slice. */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mValueLinePaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) {
            return;
        }
        RectF box = mChart.getCircleBox();
        float sum = data.getYValueSum();
        float angle = mChart.getRotationAngle();
        float phase = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sum == 0f ? 0f : set.getEntryForIndex(i).getY() / sum * 360f * phase;
            mRenderPaint.setColor(set.getColor(i));
            c.drawArc(box, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
        // The hole is drawn inside drawData here, whereas MPAndroidChart draws it in drawExtras
        // along with the transparent circle and centre text, which this stub never draws; the
        // set's slice space is also ignored.
        if (mChart.isDrawHoleEnabled()) {
            c.drawCircle(box.centerX(), box.centerY(), box.width() / 2f * mChart.getHoleRadius() / 100f, mHolePaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isDrawValuesEnabled()) {
            return;
        }
        RectF box = mChart.getCircleBox();
        float radius = box.width() / 2f;
        float sum = data.getYValueSum();
        float angle = mChart.getRotationAngle();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setTypeface(set.getValueTypeface());
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum == 0f ? 0f : e.getY() / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float value = mChart.isUsePercentValuesEnabled() && sum != 0f ? e.getY() / sum * 100f : e.getY();
            String text = set.getValueFormatter().getPieLabel(value, e);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            float textRadius = outside ? radius * 1.2f : radius * 0.75f;
            float tx = box.centerX() + cos * textRadius;
            float ty = box.centerY() + sin * textRadius;
            if (outside) {
                // A single short radial line is drawn, whereas MPAndroidChart draws a two-part
                // value line whose lengths come from the data set.
                mValueLinePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                c.drawLine(box.centerX() + cos * radius, box.centerY() + sin * radius,
                        box.centerX() + cos * radius * 1.1f, box.centerY() + sin * radius * 1.1f, mValueLinePaint);
            }
            mValuePaint.setColor(set.getValueTextColor(i));
            c.drawText(text == null ? "" : text, tx, ty + mValuePaint.getTextSize() / 3f, mValuePaint);
            angle += sweep;
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || indices == null) {
            return;
        }
        RectF box = mChart.getCircleBox();
        float sum = data.getYValueSum();
        for (Highlight h : indices) {
            int index = (int) h.getX();
            if (index < 0 || index >= set.getEntryCount() || sum == 0f) {
                continue;
            }
            float start = mChart.getRotationAngle();
            for (int i = 0; i < index; i++) {
                start += set.getEntryForIndex(i).getY() / sum * 360f;
            }
            float sweep = set.getEntryForIndex(index).getY() / sum * 360f;
            // The selected slice grows by 5% of the box width on each side, whereas MPAndroidChart
            // grows it by the data set's selection shift.
            float grow = box.width() * 0.05f;
            RectF bigger = new RectF(box.left - grow, box.top - grow, box.right + grow, box.bottom + grow);
            mRenderPaint.setColor(set.getColor(index));
            c.drawArc(bigger, start, sweep, true, mRenderPaint);
            if (mChart.isDrawHoleEnabled()) {
                c.drawCircle(box.centerX(), box.centerY(), box.width() / 2f * mChart.getHoleRadius() / 100f, mHolePaint);
            }
        }
    }
}
