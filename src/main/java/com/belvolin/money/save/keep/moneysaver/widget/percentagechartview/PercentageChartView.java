/*
 * A View that hands its size and its drawing to a PercentageChart built with itself as the
 * ChartHost. The setters write to the chart's paints, formatter or progress and then request a
 * redraw so the next draw uses the change; getProgress reads the chart's animatedValue.
 */
package com.belvolin.money.save.keep.moneysaver.widget.percentagechartview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.belvolin.money.save.keep.moneysaver.widget.percentagechartview.callback.ProgressTextFormatter;

import unnamed.ChartHost;
import unnamed.PercentageChart;
import unnamed.PercentageRenderer;

/**
 * A ring that shows a percentage (0 to 100) with its value in the middle.
 */
public class PercentageChartView extends View implements ChartHost {
    /** Told when the shown progress changes. */
    public PercentageRenderer renderer;
    public final PercentageChart chart;

    public PercentageChartView(Context context) {
        this(context, null);
    }

    public PercentageChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chart = new PercentageChart(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The chart gets the new size before the next onDraw.
        chart.measure(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chart.draw(canvas);
    }

    /** Shows the progress, in an animation when animate is true. */
    public void setProgress(float progress, boolean animate) {
        chart.setProgress(progress, animate);
        // Only a non-animated change is reported here, with the chart's animatedValue read after
        // the update.
        if (!animate && renderer != null) {
            renderer.onPercentChanged(chart.animatedValue);
        }
    }

    public float getProgress() {
        return chart.animatedValue;
    }

    public void setProgressColor(int color) {
        chart.setProgressColor(color, false);
    }

    /** The colour of the circle behind the ring. */
    @Override
    public void setBackgroundColor(int color) {
        // Does not call super, so the View's own background stays as it was; only the chart's
        // background paint takes the colour.
        chart.backgroundPaint.setColor(color);
        invalidate();
    }

    /** The colour of the ring's unfilled part. */
    public void setBackgroundBarColor(int color) {
        chart.backgroundBarPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        chart.textPaint.setColor(color);
        invalidate();
    }

    public void setTextFormatter(ProgressTextFormatter formatter) {
        chart.textFormatter = formatter;
        // Labels are updated with the new formatter before the redraw is requested.
        chart.updateLabels();
        invalidate();
    }

    public void setOnProgressChangeListener(PercentageRenderer listener) {
        // Replaces any previous listener; with null, setProgress reports nothing.
        renderer = listener;
    }
}
