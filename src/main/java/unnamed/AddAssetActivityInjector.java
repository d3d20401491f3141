/*
 * Listener that injects an activity's dependencies once a context exists for it. The first
 * callback sets the activity's injected flag, then casts generatedComponent() to
 * AddAssetActivityGeneratedInjector and passes it the activity cast to AddAssetActivity.
 */
package unnamed;

import android.content.Context;

import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity;

public class AddAssetActivityInjector implements OnContextAvailableListener {
    public final InjectableAddAssetActivity activity;

    public AddAssetActivityInjector(InjectableAddAssetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableAddAssetActivity activity = this.activity;
        // Inject only the first time a context becomes available
        if (!activity.injected) {
            // The flag is set before injecting, so a later callback skips injection even if this
            // one throws.
            activity.injected = true;
            ((AddAssetActivityGeneratedInjector) activity.generatedComponent())
                    .injectAddAssetActivity((AddAssetActivity) activity);
        }
    }
}
