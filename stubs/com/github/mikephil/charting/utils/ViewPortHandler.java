// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/** The chart's size and the content rectangle inside its offsets (MPAndroidChart: mContentRect, mMatrixTouch). */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();
    public final Matrix touchMatrix = new Matrix();
    protected float chartWidth = 0f;
    protected float chartHeight = 0f;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // Right and bottom are clamped so the content rectangle never turns inside out, whereas
        // MPAndroidChart sets them without clamping.
        contentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, chartWidth - offsetRight),
                Math.max(offsetTop, chartHeight - offsetBottom));
    }

    public float offsetLeft() { return contentRect.left; }
    public float offsetRight() { return chartWidth - contentRect.right; }
    public float offsetTop() { return contentRect.top; }
    public float offsetBottom() { return chartHeight - contentRect.bottom; }
    public float contentLeft() { return contentRect.left; }
    public float contentRight() { return contentRect.right; }
    public float contentTop() { return contentRect.top; }
    public float contentBottom() { return contentRect.bottom; }
    public float contentWidth() { return contentRect.width(); }
    public float contentHeight() { return contentRect.height(); }
    public float getChartWidth() { return chartWidth; }
    public float getChartHeight() { return chartHeight; }
    public RectF getContentRect() { return contentRect; }
    public Matrix getMatrixTouch() { return touchMatrix; }

    public boolean isInBoundsX(float x) {
        // The x bounds are strict here, whereas MPAndroidChart allows one pixel of slack on each
        // side.
        return x >= contentRect.left && x <= contentRect.right;
    }

    public boolean isInBoundsY(float y) {
        return y >= contentRect.top && y <= contentRect.bottom;
    }
}
