package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Marks a {@link HiltComponentActivity} as injected the first time a context becomes available,
 * creating its activity component on the way. No screen extends HiltComponentActivity with
 * injected fields, so there is nothing more to fill.
 */
public class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltComponentActivity activity;

    public ContextAvailableListener(HiltComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltComponentActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
