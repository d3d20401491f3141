/*
 * Base activity tied into Hilt. The constructor registers an InjectContextListener on this
 * activity. generatedComponent builds at most one ActivityComponentManager per activity on first
 * use and returns its component. The default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectingActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the unsynchronized first null check in generatedComponent sees a fully built
     * manager once another thread has published one.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock for the second null check, which stops two threads from each creating a manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectingActivity() {
        addOnContextAvailableListener(new InjectContextListener(this));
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
        // Hilt's activity factory is given the superclass factory as its fallback for ViewModels
        // that Hilt does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
