package unnamed;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * A highlighted value of a chart, as the chart renderers receive it.
 */
public class ChartHighlight extends Highlight {
    public ChartHighlight(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }
}
