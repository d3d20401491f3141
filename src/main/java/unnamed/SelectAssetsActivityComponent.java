/*
 * Performs Hilt injection for the select-assets activity when its context becomes available,
 * guarded by the activity's injected flag so that injection happens once.
 */
package unnamed;

import android.content.Context;

import com.belvolin.money.save.keep.moneysaver.ui.bank.SelectAssetsActivity;

/**
 * 选择资产活动子部分-DI Select Assets ActivityComponent
 */
public class SelectAssetsActivityComponent implements ChangeListener {

    public final BaseSelectAssetsActivity component;

    public SelectAssetsActivityComponent(BaseSelectAssetsActivity component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseSelectAssetsActivity activity = this.component;
        if (!activity.injected) {
            // Marking the flag first means later context callbacks on the same activity skip
            // injection.
            activity.injected = true;
            ((SelectAssetsActivityInjector) activity.generatedComponent())
                    .injectSelectAssetsActivity((SelectAssetsActivity) activity);
        }
    }
}
