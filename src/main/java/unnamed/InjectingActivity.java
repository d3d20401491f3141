package unnamed;

public abstract class InjectingActivity extends BaseActivity implements GeneratedComponentProvider {

    /**
     * Volatile lets the double-checked creation below publish a fully built manager to other
     * threads.
     */
    public volatile w2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectingActivity() {
        // Registered in the constructor so injection can run as soon as a context becomes
        // available.
        addOnContextAvailableListener(new InjectContextListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new w2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public lt1.b getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory rather than replacing it.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
