package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Base of the app's charts with axes (MPAndroidChart BarLineChartBase). Subclasses set up their renderer
 * in initialize(), which runs at the end of init().
 */
public abstract class AxisChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends BarLineChartBase<T> {

    public AxisChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        initialize();
    }

    public void initialize() {
    }
}
