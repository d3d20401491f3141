package unnamed;

import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart's view port with its horizontal zoom (scaleX, 1 = not zoomed).
 */
public class ChartViewPort extends ViewPortHandler {
    public float scaleX = 1f;
}
