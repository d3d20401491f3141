/*
 * Injects dependencies into a MobileTransActivity once its context becomes available, through the
 * component's generated injector.
 */
package unnamed;

import android.content.Context;

import com.belvolin.money.save.keep.moneysaver.ui.desk.MobileTransActivity;

public class MobileTransInjector implements ChangeListener {
    public final MobileTransActivityBase component;

    public MobileTransInjector(MobileTransActivityBase component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        MobileTransActivityBase component = this.component;
        // Setting the flag first means later context callbacks skip injection entirely.
        if (!component.injected) {
            component.injected = true;
            ((MobileTransActivityInjector) component.generatedComponent()).inject((MobileTransActivity) component);
        }
    }
}
