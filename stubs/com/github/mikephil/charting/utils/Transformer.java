// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels inside the content rectangle (linear in x and y). */
public class Transformer {
    protected final ViewPortHandler viewPortHandler;
    protected float xChartMin = 0f, deltaX = 1f, yChartMin = 0f, deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xChartMin = xChartMin;
        this.deltaX = deltaX == 0f ? 1f : deltaX;
        this.yChartMin = yChartMin;
        this.deltaY = deltaY == 0f ? 1f : deltaY;
    }

    /** Values as x,y pairs, converted to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }

    public float pixelX(float x) {
        return viewPortHandler.contentLeft() + (x - xChartMin) / deltaX * viewPortHandler.contentWidth();
    }

    public float pixelY(float y) {
        return viewPortHandler.contentBottom() - (y - yChartMin) / deltaY * viewPortHandler.contentHeight();
    }

    public float valueX(float pixelX) {
        return xChartMin + (pixelX - viewPortHandler.contentLeft()) / Math.max(1f, viewPortHandler.contentWidth()) * deltaX;
    }
}
