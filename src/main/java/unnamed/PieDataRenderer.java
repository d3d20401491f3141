/*
 * Adds nothing to the library's pie renderer. The constructor passes the chart, animator and
 * viewport handler straight to PieChartRenderer, so drawing is unchanged.
 */
package unnamed;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the app's pie chart.
 */
public class PieDataRenderer extends PieChartRenderer {
    public PieDataRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
