package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.MainActivity_GeneratedInjector;

/**
 * Injects the held activity the first time a context becomes available; later calls do nothing.
 * The cast requires the activity to be a MainActivity.
 */
public class InjectContextListener implements OnContextAvailableListener {
    public final InjectingActivity activity;

    public InjectContextListener(InjectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectingActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivity_GeneratedInjector) activity.generatedComponent())
                    .injectMainActivity((MainActivity) activity);
        }
    }
}
