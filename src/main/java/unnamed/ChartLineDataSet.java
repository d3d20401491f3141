/*
 * Extends LineDataSet with getter and setter pairs under the app's property names. Each one only
 * delegates to the matching library method, so the class keeps no state of its own.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * The line data set of the app's line charts, with property-style accessors for its styling.
 */
public class ChartLineDataSet extends LineDataSet {
    public ChartLineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineColor(int color) { setColor(color); }
    public boolean getDrawCircles() { return isDrawCirclesEnabled(); }
    public boolean getDrawHorizontalHighlight() { return isHorizontalHighlightIndicatorEnabled(); }
    public void setDrawHorizontalHighlight(boolean enabled) { setDrawHorizontalHighlightIndicator(enabled); }
    public boolean getDrawVerticalHighlight() { return isVerticalHighlightIndicatorEnabled(); }
    public void setDrawVerticalHighlight(boolean enabled) { setDrawVerticalHighlightIndicator(enabled); }
    /**
     * The library spells these methods HighLight; this pair maps the highlightColor property onto
     * them.
     */
    public int getHighlightColor() { return getHighLightColor(); }
    public void setHighlightColor(int color) { setHighLightColor(color); }
}
