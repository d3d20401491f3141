package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belvolin.money.save.keep.moneysaver.widget.ExpenseWidgetConfigureActivity;
import com.belvolin.money.save.keep.moneysaver.widget.ExpenseWidgetConfigureActivity_GeneratedInjector;

/**
 * Injects the held activity the first time a context becomes available; later calls do nothing.
 * The cast requires the activity to be an ExpenseWidgetConfigureActivity.
 */
public class BaseInjectActivityComponent implements OnContextAvailableListener {
    public final BaseInjectActivity activity;

    public BaseInjectActivityComponent(BaseInjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseInjectActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((ExpenseWidgetConfigureActivity_GeneratedInjector) activity.generatedComponent())
                    .injectExpenseWidgetConfigureActivity((ExpenseWidgetConfigureActivity) activity);
        }
    }
}
