package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity;
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity_GeneratedInjector;

/**
 * Injects the held activity the first time a context becomes available; later calls do nothing.
 * The cast requires the activity to be a SettingActivity.
 */
public class ComponentContextListener implements OnContextAvailableListener {
    public final InjectingComponentActivity activity;

    public ComponentContextListener(InjectingComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectingComponentActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((SettingActivity_GeneratedInjector) activity.generatedComponent())
                    .injectSettingActivity((SettingActivity) activity);
        }
    }
}
