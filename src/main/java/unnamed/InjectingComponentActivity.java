/*
 * Hilt-wired base activity that registers a ComponentContextListener at construction. It creates
 * its ActivityComponentManager lazily and only once, hands out that manager's component, and
 * routes default ViewModel creation through Hilt's activity factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectingComponentActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile, so a thread that skips the lock on the first null check still sees a completely
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards the second null check, so concurrent first calls share a single manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectingComponentActivity() {
        addOnContextAvailableListener(new ComponentContextListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate that Hilt's factory uses for ViewModels it
        // does not provide itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
