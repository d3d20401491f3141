package unnamed;

public abstract class InjectingComponentActivity extends BaseActivity implements GeneratedComponentProvider {

    /**
     * Volatile is required for the double-checked creation in generatedComponent to be safe across
     * threads.
     */
    public volatile w2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectingComponentActivity() {
        // Registering here means the listener fires once a context exists, before any injected
        // field is read.
        addOnContextAvailableListener(new ComponentContextListener(this));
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
        // The inherited factory is passed in for ViewModelFactories to wrap.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
