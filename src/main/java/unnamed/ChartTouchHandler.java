package unnamed;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

/**
 * Touch handling of the app's bar and line charts: taps and drags move the highlight.
 */
public class ChartTouchHandler extends BarLineChartTouchListener {
    public ChartTouchHandler(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart, touchMatrix, dragTriggerDistance);
    }
}
