// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;

/** A pie (with a hole) of the first data set; slice sizes follow the entry values. */
public class PieChart extends Chart<PieData> {
    private final RectF mCircleBox = new RectF();
    private boolean mUsePercentValues = false;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mCenterTextSize = Utils.convertDpToPixel(12f);
    private float mRotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        renderer = new PieChartRenderer(this, animator, viewPortHandler);
        touchListener = new ChartTouchListener<PieChart>(this) { };
    }

    /**
     * MPAndroidChart's PieChart computes each slice's drawing angle here, but this stub leaves the
     * method empty, and getHighlightByTouchPoint below works out the slice angles from the entry
     * values each time instead.
     */
    @Override
    protected void calcMinMax() {
    }

    @Override
    protected void calculateOffsets() {
        if (viewPortHandler == null) {
            return;
        }
        float min = Utils.convertDpToPixel(5f);
        viewPortHandler.restrainViewPort(min + mExtraLeftOffset, min + mExtraTopOffset, min + mExtraRightOffset,
                min + mExtraBottomOffset);
        float width = viewPortHandler.contentWidth();
        float height = viewPortHandler.contentHeight();
        float diameter = Math.min(width, height);
        IPieDataSet set = chartData == null ? null : chartData.getDataSet();
        if (set != null && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            diameter *= 0.75f;
        }
        float cx = viewPortHandler.contentLeft() + width / 2f;
        float cy = viewPortHandler.contentTop() + height / 2f;
        mCircleBox.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartData == null) {
            return;
        }
        calculateOffsets();
        drawContent(canvas);
    }

    /** The slice under the touch point, by its angle from the centre. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = chartData == null ? null : chartData.getDataSet();
        if (set == null) {
            return null;
        }
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > mCircleBox.width() / 2f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float sum = chartData.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sum == 0f ? 0f : set.getEntryForIndex(i).getY() / sum * 360f;
            if (angle >= start && angle < start + sweep) {
                Highlight h = new Highlight(i, set.getEntryForIndex(i).getY(), 0);
                double mid = Math.toRadians(mRotationAngle + start + sweep / 2f);
                h.setDraw(mCircleBox.centerX() + (float) Math.cos(mid) * mCircleBox.width() / 2f,
                        mCircleBox.centerY() + (float) Math.sin(mid) * mCircleBox.width() / 2f);
                return h;
            }
            start += sweep;
        }
        return null;
    }

    public RectF getCircleBox() { return mCircleBox; }
    public float getRotationAngle() { return mRotationAngle; }
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public boolean isDrawEntryLabelsEnabled() { return mDrawEntryLabels; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }
    public float getHoleRadius() { return mHoleRadiusPercent; }
    /** Size in dp, kept in pixels. */
    public void setCenterTextSize(float sizeDp) { mCenterTextSize = Utils.convertDpToPixel(sizeDp); }
    public float getCenterTextSize() { return mCenterTextSize; }
}
