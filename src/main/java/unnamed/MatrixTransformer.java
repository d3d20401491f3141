/*
 * Converts between chart data coordinates and screen pixels through three matrices. scaleMatrix
 * maps data ranges onto the content size, the chart's shared touchMatrix applies zoom and pan, and
 * offsetMatrix places the result in the content rectangle. Mapping points, rects and paths applies
 * these in that order, and unmapping inverts them in reverse. The update methods must rerun
 * whenever the data range or the content rect changes.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class MatrixTransformer
{
    public Matrix scaleMatrix = new Matrix();
    public Matrix offsetMatrix = new Matrix();
    public float[] scratchOne = new float[1];
    public Matrix inverseMatrix = new Matrix();
    public float[] pointBuffer = new float[2];
    public Matrix bufferMatrix = new Matrix();
    public ChartViewport chart;
    
    public MatrixTransformer(final ChartViewport chart) {
        new Matrix();
        this.chart = chart;
    }

    /**
     * Goes through the shared pointBuffer, which the next map or unmap call overwrites.
     */
    public DoublePoint mapPoint(final float x, final float y) {
        this.pointBuffer[0] = x;
        this.pointBuffer[1] = y;
        this.mapPoints(this.pointBuffer);
        final float[] pointBuffer = this.pointBuffer;
        return DoublePoint.of(pointBuffer[0], pointBuffer[1]);
    }
    
    /**
     * Allocates a new point on each call; unmapPointInto lets callers reuse one.
     */
    public DoublePoint unmapPoint(final float x, final float y) {
        final DoublePoint point = DoublePoint.of(0.0, 0.0);
        unmapPointInto(x, y, point);
        return point;
    }
    
    public void unmapPointInto(final float x, final float y, final DoublePoint point) {
        this.pointBuffer[0] = x;
        this.pointBuffer[1] = y;
        this.invertPoints(this.pointBuffer);
        final float[] pointBuffer = this.pointBuffer;
        point.x = pointBuffer[0];
        point.y = pointBuffer[1];
    }
    
    public void transformPath(final Path path) {
        path.transform(this.scaleMatrix);
        path.transform(this.chart.touchMatrix);
        path.transform(this.offsetMatrix);
    }
    
    /**
     * Undoes mapPoints by inverting offset, then touch, then scale into the one reusable
     * inverseMatrix, mapping the points after each step; the order must mirror mapPoints.
     */
    public void invertPoints(final float[] pts) {
        final Matrix spareMatrix = this.inverseMatrix;
        spareMatrix.reset();
        this.offsetMatrix.invert(spareMatrix);
        spareMatrix.mapPoints(pts);
        this.chart.touchMatrix.invert(spareMatrix);
        spareMatrix.mapPoints(pts);
        this.scaleMatrix.invert(spareMatrix);
        spareMatrix.mapPoints(pts);
    }
    
    public void mapPoints(final float[] dst) {
        this.scaleMatrix.mapPoints(dst);
        this.chart.touchMatrix.mapPoints(dst);
        this.offsetMatrix.mapPoints(dst);
    }
    
    /**
     * Normal mode shifts by the content left edge and down to chartHeight minus the bottom offset,
     * where scaleMatrix's negated y puts minY. Inverted mode shifts by left and minus top, then
     * flips y, so larger values go downward from the top.
     */
    public void updateOffsetMatrix(final boolean inverted) {
        this.offsetMatrix.reset();
        if (!inverted) {
            this.offsetMatrix.postTranslate(this.chart.contentRect.left, this.chart.chartHeight - this.chart.offsetBottom());
        }
        else {
            final Matrix offsetMatrix = this.offsetMatrix;
            final RectF contentRect = this.chart.contentRect;
            offsetMatrix.setTranslate(contentRect.left, -contentRect.top);
            this.offsetMatrix.postScale(1.0f, -1.0f);
        }
    }
    
    /**
     * Maps the data span onto the content size, with y negated so larger values go up; a zero
     * delta gives an infinite scale, which is replaced by 0. Example: content width 300 and deltaX
     * 60 give scaleX 5, so minX + 12 maps to 60 before touch and offset.
     */
    public void updateScaleMatrix(final float minX, final float deltaX, final float deltaY, final float minY) {
        final float rawScaleX = this.chart.contentWidth() / deltaX;
        final float rawScaleY = this.chart.contentRect.height() / deltaY;
        float scaleX;
        if (Float.isInfinite(rawScaleX)) {
            scaleX = 0.0f;
        }
        else {
            scaleX = rawScaleX;
        }
        float scaleY;
        if (Float.isInfinite(rawScaleY)) {
            scaleY = 0.0f;
        }
        else {
            scaleY = rawScaleY;
        }
        this.scaleMatrix.reset();
        this.scaleMatrix.postTranslate(-minX, -minY);
        this.scaleMatrix.postScale(scaleX, -scaleY);
    }
    
    public void mapRect(final RectF dst) {
        this.scaleMatrix.mapRect(dst);
        this.chart.touchMatrix.mapRect(dst);
        this.offsetMatrix.mapRect(dst);
    }
}
