/*
 * A line chart view on AxisChartBase that exposes its chart data as LineDataModel and draws with a
 * LineDataRenderer made in initialize. When the view leaves the window it releases that renderer's
 * offscreen canvas and bitmap before the base detach runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

import com.github.mikephil.charting.renderer.DataRenderer;

public class CustomLineChart extends AxisChartBase<LineDataModel> implements LineChartDataProvider {
    public CustomLineChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public LineDataModel getLineData() {
        return chartData;
    }

    @Override
    public void initialize() {
        // The renderer is created after super.initialize returns, taking the animator and
        // viewPortHandler as they stand at that point.
        super.initialize();

        renderer = new LineDataRenderer(this, animator, viewPortHandler);
    }

    @Override
    public void onDetachedFromWindow() {
        DataRenderer chartRenderer = renderer;

        // Only a LineDataRenderer holds the bitmap canvas and weak bitmap reference; any other
        // renderer, or none, goes straight to the base detach.
        if (chartRenderer != null && (chartRenderer instanceof LineDataRenderer)) {
            LineDataRenderer lineDataRenderer = (LineDataRenderer) chartRenderer;
            Canvas canvas = lineDataRenderer.bitmapCanvas;

            if (canvas != null) {
                // Detaching the bitmap from the canvas before recycling keeps the canvas from
                // pointing at a recycled bitmap; nulling the field drops the renderer's hold on
                // the canvas.
                canvas.setBitmap(null);
                lineDataRenderer.bitmapCanvas = null;
            }
            WeakReference<Bitmap> bitmapWeakReference = lineDataRenderer.drawBitmap;

            if (bitmapWeakReference != null) {
                Bitmap bitmap = bitmapWeakReference.get();

                // Garbage collection may already have cleared the weak reference, so only a bitmap
                // still reachable is recycled; the reference is cleared and nulled either way.
                if (bitmap != null) {
                    bitmap.recycle();
                }
                lineDataRenderer.drawBitmap.clear();
                lineDataRenderer.drawBitmap = null;
            }
        }

        super.onDetachedFromWindow();
    }
}
