/*
 * Injects dependencies into a WebActivity once its context is available, using the component's
 * generated injector.
 */
package unnamed;

import android.content.Context;

import com.belvolin.money.save.keep.moneysaver.ui.h5.WebActivity;

public class WebInjector implements ChangeListener {
    public final WebActivityBase component;

    public WebInjector(WebActivityBase component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        WebActivityBase component = this.component;
        // Marking the component first ensures the injector runs only once per activity.
        if (!component.injected) {
            component.injected = true;
            ((WebActivityInjector) component.generatedComponent()).inject(((WebActivity) component));
        }
    }
}
