package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Base renderer that sets up shared paints. Subclasses draw the data, values, extras and
 * highlights.
 */
public abstract class ChartRenderer extends BaseRenderer {

    public ChartController chart;
    public Paint valuePaint; // for drawing value labels
    public Paint fillPaint; // filled style
    public Paint strokePaint; // stroke style

    public ChartRenderer(ChartController chart, ChartViewPort viewPortHandler) {
        super(viewPortHandler);
        this.chart = chart;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        new Paint(Paint.DITHER_FLAG);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // 9 dp is converted to pixels. applyTextSettings later replaces this size and the typeface
        // per data set.
        valuePaint.setTextSize(ChartUtils.dpToPx(9f));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // setStrokeWidth takes pixels, so this line is 2 px whatever the screen density.
        strokePaint.setStrokeWidth(2f);
        strokePaint.setColor(Color.rgb(255, 187, 115));
    }

    /**
     * Applies the required styling (provided by the DataSet) to the value-paint
     * object.
     */
    @SuppressWarnings("rawtypes")
    public void applyTextSettings(ChartDataSet dataSet) {
        valuePaint.setTypeface(dataSet.getValueTypeface());
        valuePaint.setTextSize(dataSet.getValueTextSize());
    }

    /**
     * Returns true if the entry count is below the maximum visible count
     * multiplied by the view port's scaleX.
     */
    public boolean isEnoughData(ChartDataProvider chartDataProvider) {
        // Example: a maximum visible count of 100 and scaleX 2 allow at most 199 entries. The view
        // port handler must be a ChartViewPort, or the cast throws.
        return chartDataProvider.getData().getEntryCount() < chartDataProvider.getMaxVisibleCount() * ((ChartViewPort) viewPortHandler).scaleX;
    }

    public abstract void drawData(Canvas canvas);

    public abstract void initBuffers();

    public abstract void drawValues(Canvas canvas, ChartHighlight[] indices);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas canvas);

}
