package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Base of the app's pie chart view (MPAndroidChart PieChart).
 */
public class BasePieChart extends PieChart {
    public BasePieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
