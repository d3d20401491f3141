package unnamed;

import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;

/**
 * The chart a renderer draws for.
 */
public interface ChartController extends ChartInterface {
}
