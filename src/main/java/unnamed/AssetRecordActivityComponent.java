/*
 * Runs Hilt injection for an asset-record activity once its context becomes available, using the
 * activity's injected flag so that repeated context callbacks inject only once.
 */
package unnamed;

import android.content.Context;

import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetRecordActivity;

/**
 * 资产记录活动子部分-DI
 */
public class AssetRecordActivityComponent implements ChangeListener {

    public final BaseAssetRecordActivity component;

    public AssetRecordActivityComponent(BaseAssetRecordActivity component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseAssetRecordActivity activity = this.component;
        // The flag is set before injecting, so a second context callback on the same activity
        // skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ((AssetRecordActivityInjector) activity.generatedComponent())
                    .injectAssetRecordActivity((AssetRecordActivity) activity);
        }
    }
}
