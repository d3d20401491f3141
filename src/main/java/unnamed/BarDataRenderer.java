/*
 * Adds nothing to BarChartRenderer: the constructor passes the data provider, animator and view
 * port straight through, so all drawing is inherited unchanged.
 */
package unnamed;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the app's bar chart.
 */
public class BarDataRenderer extends BarChartRenderer {
    public BarDataRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
