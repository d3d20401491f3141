/*
 * Application base that creates its Hilt component manager when the object is constructed. On
 * onCreate it injects itself once through the ApplicationComponent, and only then runs the
 * superclass onCreate.
 */
package unnamed;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.belvolin.money.save.keep.moneysaver.BaseApplication;

public abstract class InjectingApplication extends ApplicationBase implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentModule() { });
    /**
     * Starts false; onCreate sets it so injection happens at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // Set before the inject call runs.
            injected = true;
            ((ApplicationComponent) generatedComponent()).inject((BaseApplication) this);
        }
        // Runs after injection, so the injected members are already set when the superclass
        // onCreate runs.
        super.onCreate();
    }
}
