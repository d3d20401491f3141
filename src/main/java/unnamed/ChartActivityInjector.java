/*
 * When a context becomes available, runs field injection into the chart activity once, through the
 * activity's generated component.
 */
package unnamed;

import android.content.Context;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity;

public class ChartActivityInjector implements ChangeListener {

    public final ChartActivityHolder activity;

    public ChartActivityInjector(ChartActivityHolder activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before inject runs, so any later context callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((ChartActivityComponent) activity.generatedComponent()).inject((ChartActivity) activity);
        }
    }
}
