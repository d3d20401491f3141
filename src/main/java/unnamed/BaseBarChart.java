package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Base of the app's bar chart view (MPAndroidChart BarChart).
 */
public class BaseBarChart extends BarChart {
    public BaseBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
