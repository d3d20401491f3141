/*
 * Extends MPAndroidChart's line renderer so that drawData paints the data into a cached,
 * chart-sized bitmap held through a weak reference. It copies that bitmap onto the chart's canvas
 * and then draws a horizontal line at value 0 with linePaint. The bitmap and its canvas are
 * rebuilt only when the cached bitmap is gone or the chart's size has changed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;

/**
 * Draws the lines into an off-screen bitmap the size of the chart, then the bitmap and a zero line in
 * lineColor. The owning chart releases the bitmap when it leaves its window.
 */
public class LineDataRenderer extends LineChartRenderer {
    /**
     * Read only when the constructor runs, so setting lineColor afterwards leaves linePaint's
     * color as it was.
     */
    public int lineColor = Color.LTGRAY;
    public final Paint linePaint;
    public Canvas bitmapCanvas;
    public WeakReference<Bitmap> drawBitmap;

    public LineDataRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1f);
        linePaint.setColor(lineColor);
    }

    @Override
    public void drawData(Canvas c) {
        int width = (int) mViewPortHandler.getChartWidth();
        int height = (int) mViewPortHandler.getChartHeight();
        // Before layout the chart has no size, so the lines go straight onto the given canvas
        // without a bitmap.
        if (width <= 0 || height <= 0) {
            super.drawData(c);
        } else {
            Bitmap bitmap = drawBitmap == null ? null : drawBitmap.get();
            if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                drawBitmap = new WeakReference<>(bitmap);
                bitmapCanvas = new Canvas(bitmap);
            }
            // A reused bitmap still holds the last frame, so it is cleared before the redraw.
            bitmap.eraseColor(Color.TRANSPARENT);
            super.drawData(bitmapCanvas);
            c.drawBitmap(bitmap, 0f, 0f, mRenderPaint);
        }
        drawZeroLine(c);
    }

    /** The line at value 0 across the content area. */
    protected void drawZeroLine(Canvas c) {
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        // pixelY maps the value 0 on the left axis to a screen y. When 0 lies outside the visible
        // range, no line is drawn.
        float y = trans.pixelY(0f);
        if (mViewPortHandler.isInBoundsY(y)) {
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, linePaint);
        }
    }
}
