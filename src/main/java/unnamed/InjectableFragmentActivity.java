/*
 * Base activity that holds a Hilt ActivityComponentManager built on first use. Its constructor
 * registers a RegisterActivityInjector built with this activity as the context-available listener.
 * generatedComponent() creates the manager under componentLock and returns that manager's
 * component. Nothing in this class sets the injected flag.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity that lazily creates its component manager and injects itself once a context is available.
 */
public abstract class InjectableFragmentActivity extends BaseActivity implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    /**
     * volatile so the unlocked null test in generatedComponent sees a fully built manager made by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public InjectableFragmentActivity() {
        addOnContextAvailableListener(new RegisterActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock, so two threads that both pass the first test still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory with Hilt's activity factory from
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
