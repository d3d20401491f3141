// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
// Protected fields carry the names the app's chart subclasses use (MPAndroidChart: mData, mMarker, mDrawMarkers,
// mIndicesToHighlight, mAnimator, mViewPortHandler, mChartTouchListener, mRenderer).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T chartData = null;
    protected IMarker marker;
    protected boolean drawMarkersEnabled = true;
    protected Highlight[] highlights;
    protected ChartAnimator animator;
    protected ViewPortHandler viewPortHandler;
    protected ChartTouchListener touchListener;
    protected DataRenderer renderer;

    protected XAxis mXAxis;
    /**
     * The legend is kept for callers to configure, but nothing here draws it, whereas
     * MPAndroidChart draws the legend with the chart.
     */
    protected Legend mLegend;
    protected Description mDescription;
    protected boolean mHighLightPerTapEnabled = true;
    protected String mNoDataText = "No chart data available.";
    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    protected float mExtraTopOffset = 0f, mExtraRightOffset = 0f, mExtraBottomOffset = 0f, mExtraLeftOffset = 0f;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        Utils.init(getContext());
        animator = new ChartAnimator(animation -> postInvalidate());
        viewPortHandler = new ViewPortHandler();
        mXAxis = new XAxis();
        mLegend = new Legend();
        mDescription = new Description();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** Sets new data, clears the highlights and redraws; null shows the no-data text. */
    public void setData(T data) {
        chartData = data;
        highlights = null;
        if (data != null) {
            data.notifyDataChanged();
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() {
        return chartData;
    }

    /** Recomputes ranges and offsets from the data. */
    public void notifyDataSetChanged() {
        calcMinMax();
        calculateOffsets();
    }

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    /** The highlight for a touch point, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    public boolean isEmpty() {
        return chartData == null || chartData.getEntryCount() <= 0;
    }

    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }
    public void setDescription(Description desc) { mDescription = desc; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public IMarker getMarker() { return marker; }
    public void setDrawMarkers(boolean enabled) { drawMarkersEnabled = enabled; }
    public boolean isDrawMarkersEnabled() { return drawMarkersEnabled; }
    public ChartAnimator getAnimator() { return animator; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    public DataRenderer getRenderer() { return renderer; }
    public void setRenderer(DataRenderer renderer) { this.renderer = renderer; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighLightPerTapEnabled; }
    public Highlight[] getHighlighted() { return highlights; }

    public void animateX(int durationMillis, Easing.EasingFunction easing) { animator.animateX(durationMillis, easing); }
    public void animateY(int durationMillis, Easing.EasingFunction easing) { animator.animateY(durationMillis, easing); }
    public void animateX(int durationMillis) { animator.animateX(durationMillis); }
    public void animateY(int durationMillis) { animator.animateY(durationMillis); }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
        calculateOffsets();
    }

    public void setExtraTopOffset(float offset) { mExtraTopOffset = Utils.convertDpToPixel(offset); calculateOffsets(); }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); calculateOffsets(); }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = Utils.convertDpToPixel(offset); calculateOffsets(); }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = Utils.convertDpToPixel(offset); calculateOffsets(); }

    public boolean hasHighlights() {
        return highlights != null && highlights.length > 0 && highlights[0] != null;
    }

    public void highlightValue(Highlight high) {
        // Stored without checking the entry exists. MPAndroidChart drops a highlight whose entry
        // it cannot find.
        highlights = high == null ? null : new Highlight[]{high};
        invalidate();
    }

    public void highlightValues(Highlight[] highs) {
        highlights = highs;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            viewPortHandler.setChartDimens(w, h);
        }
        calculateOffsets();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(left, top, right, bottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null || chartData == null) {
            return false;
        }
        return touchListener.onTouch(this, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (chartData == null) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
        }
    }

    /** Draws the data with its renderer, then the highlights, values, description and markers. */
    protected void drawContent(Canvas canvas) {
        if (renderer != null) {
            renderer.drawData(canvas);
            if (hasHighlights()) {
                renderer.drawHighlighted(canvas, highlights);
            }
            renderer.drawValues(canvas);
        }
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    protected void drawDescription(Canvas canvas) {
        if (mDescription != null && mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            mDescPaint.setColor(mDescription.getTextColor());
            mDescPaint.setTextSize(mDescription.getTextSize());
            mDescPaint.setTextAlign(Paint.Align.RIGHT);
            // A fixed 10 px inset is used here, where MPAndroidChart uses the description's own x
            // and y offsets.
            canvas.drawText(mDescription.getText(), getWidth() - viewPortHandler.offsetRight() - 10f,
                    getHeight() - viewPortHandler.offsetBottom() - 10f, mDescPaint);
        }
    }

    /** Draws the marker at each highlighted value. */
    protected void drawMarkers(Canvas canvas) {
        if (marker == null || !drawMarkersEnabled || !hasHighlights()) {
            return;
        }
        // Every highlight whose set and entry exist gets a marker. MPAndroidChart also skips
        // points outside the content rectangle and entries not yet reached by the x animation
        // phase.
        for (Highlight highlight : highlights) {
            IDataSet<?> set = chartData.getDataSetByIndex(highlight.getDataSetIndex());
            Entry e = chartData.getEntryForHighlight(highlight);
            if (set == null || e == null) {
                continue;
            }
            marker.refreshContent(e, highlight);
            marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }
}
