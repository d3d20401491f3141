package unnamed;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * The app's chart marker: a layout drawn above the highlighted value. It keeps the last entry shown.
 */
public class ChartMarkerView extends MarkerView {
    public Entry lastEntry;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        lastEntry = e;
        super.refreshContent(e, highlight);
    }
}
