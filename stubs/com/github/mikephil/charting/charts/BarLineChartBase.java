// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/** Charts with an x axis and two y axes; values are mapped linearly into the content rectangle. */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDrawBorders = false;
    protected boolean mDrawGridBackground = false;
    protected float mMinScaleX = 1f, mMinScaleY = 1f;
    protected boolean mCustomViewPortEnabled = false;
    protected Paint mAxisPaint;
    protected Paint mBorderPaint;
    protected Paint mGridBackgroundPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(viewPortHandler);
        mRightAxisTransformer = new Transformer(viewPortHandler);
        touchListener = new BarLineChartTouchListener(this, viewPortHandler.touchMatrix, 3f);
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    @Override
    protected void calcMinMax() {
        if (chartData == null) {
            return;
        }
        mXAxis.calculate(chartData.getXMin(), chartData.getXMax());
        mAxisLeft.calculate(chartData.getYMin(), chartData.getYMax());
        mAxisRight.calculate(chartData.getYMin(), chartData.getYMax());
    }

    @Override
    protected void calculateOffsets() {
        if (mCustomViewPortEnabled || viewPortHandler == null) {
            return;
        }
        float bottom = mExtraBottomOffset;
        if (mXAxis != null && mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            bottom += mXAxis.getTextSize() * 1.8f;
        }
        float left = mExtraLeftOffset;
        if (mAxisLeft != null && mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += mAxisLeft.getTextSize() * 3f;
        }
        float right = mExtraRightOffset;
        if (mAxisRight != null && mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right += mAxisRight.getTextSize() * 3f;
        }
        // The floor is 10 dp here, while MPAndroidChart's default minimum offset is 15 dp.
        float min = Utils.convertDpToPixel(10f);
        viewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, mExtraTopOffset), Math.max(min, right),
                Math.max(min, bottom));
    }

    /** Fixed offsets around the content, in pixels; extra offsets are no longer applied. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        viewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float left = viewPortHandler.offsetLeft(), top = viewPortHandler.offsetTop();
        float right = viewPortHandler.offsetRight(), bottom = viewPortHandler.offsetBottom();
        super.onSizeChanged(w, h, oldw, oldh);
        if (mCustomViewPortEnabled) {
            viewPortHandler.restrainViewPort(left, top, right, bottom);
        }
    }

    protected void prepareValuePxMatrix() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange,
                mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange,
                mAxisRight.mAxisMinimum);
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartData == null) {
            return;
        }
        calcMinMax();
        prepareValuePxMatrix();
        if (mDrawGridBackground) {
            canvas.drawRect(viewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(viewPortHandler.getContentRect(), mBorderPaint);
        }
        // Only the x axis is drawn. The y axes and all grid lines are never drawn here, although
        // calculateOffsets still reserves room for y labels. MPAndroidChart draws both y axes and
        // grid lines through its axis renderers.
        drawXAxis(canvas);
        drawContent(canvas);
    }

    /** The axis line along the bottom and about six labels from the axis formatter. */
    protected void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float bottom = viewPortHandler.contentBottom();
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(1f);
            canvas.drawLine(viewPortHandler.contentLeft(), bottom, viewPortHandler.contentRight(), bottom, mAxisPaint);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            mAxisPaint.setColor(mXAxis.getTextColor());
            mAxisPaint.setTextSize(mXAxis.getTextSize());
            mAxisPaint.setTextAlign(Paint.Align.CENTER);
            float min = (float) Math.ceil(mXAxis.mAxisMinimum);
            float max = (float) Math.floor(mXAxis.mAxisMaximum);
            int step = Math.max(1, (int) Math.ceil((max - min + 1f) / 6f));
            for (float x = min; x <= max; x += step) {
                String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
                canvas.drawText(label == null ? "" : label, mLeftAxisTransformer.pixelX(x),
                        bottom + mXAxis.getTextSize() * 1.4f, mAxisPaint);
            }
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (chartData == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < chartData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = chartData.getDataSetByIndex(i);
            if (set == null || !set.isHighlightEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            Entry e = set.getEntryForXValue(trans.valueX(x), Float.NaN);
            if (e == null) {
                continue;
            }
            float px = trans.pixelX(e.getX());
            float py = trans.pixelY(e.getY());
            // Any distance wins, however far the touch is from the entry. MPAndroidChart ignores
            // entries beyond its maximum highlight distance.
            float d = Math.abs(px - x);
            if (d < bestDistance) {
                bestDistance = d;
                best = new Highlight(e.getX(), e.getY(), i);
                best.setDraw(px, py);
            }
        }
        return best;
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    /** The smallest zoom in x and y; the stand-in always shows the whole range. */
    public void setScaleMinima(float scaleX, float scaleY) {
        mMinScaleX = scaleX;
        mMinScaleY = scaleY;
    }

    @Override public float getXChartMin() { return mXAxis.mAxisMinimum; }
    @Override public float getXChartMax() { return mXAxis.mAxisMaximum; }
    @Override public float getYChartMin() { return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum); }
    @Override public float getYChartMax() { return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum); }
}
