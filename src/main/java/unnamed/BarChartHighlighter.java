package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

/**
 * 锚点截获器 BarChart条形图
 */
public class BarChartHighlighter extends ChartHighlighter<BarDataProvider> {

    public BarChartHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float x, float y) {

        Highlight high = super.getHighlight(x, y);
        if (high == null)
            return null;

        MPPointD pos = mChart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);

        IBarDataSet set = mChart.getBarData().getDataSetByIndex(high.mDataSetIndex);

        if (set.isStacked())
            return getStackedHighlight(high, set,
                    (float) pos.x,
                    (float) pos.y);
        else {
            MPPointD.pool.recycle(pos);
            return high;
        }
    }

    @Override
    public BarLineScatterCandleBubbleData getData() {
        return mChart.getBarData();
    }

    /**
     * This method creates the Highlight object that also indicates which value of a stacked BarEntry has been
     * selected.
     *
     * @param xVal current x-position where its checked against x-indices
     * @param yVal the y-position (the stack value) on the screen where the click happened
     */
    public Highlight getStackedHighlight(Highlight high,
                                         IBarDataSet set, float xVal, float yVal) {

        BarEntry entry = set.getEntryForXValue(xVal, yVal);

        if (entry == null)
            return null;

        // not stacked
        if (entry.getYVals() == null) return high;

        // check which value was clicked
        Range[] ranges = entry.getRanges();

        if (ranges.length > 0) {
            int stackIndex = -1;
            for (int i = 0; i < ranges.length; i++) {
                if (yVal > ranges[i].from && yVal <= ranges[i].to) {
                    stackIndex = i;
                    break;
                }
            }
            if (stackIndex == -1) {
                // outside every range: take the last one only when above it
                int last = Math.max(ranges.length - 1, 0);
                stackIndex = yVal > ranges[last].to ? last : 0;
            }

            // get the correct y-position that was clicked at (because the actual value within the range can be different)
            MPPointD pixels = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(high.mX, ranges[stackIndex].to);

            Highlight stackedHigh = new Highlight(
                    entry.getX(),
                    entry.getY(),
                    (float) pixels.x,
                    (float) pixels.y,
                    high.mDataSetIndex,
                    high.axis
            );
            stackedHigh.mStackIndex = stackIndex;
            MPPointD.pool.recycle(pixels);
            return stackedHigh;
        } else
            return null;
    }

    /**
     * 条形图的x轴和点击范围
     */
    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }
}
