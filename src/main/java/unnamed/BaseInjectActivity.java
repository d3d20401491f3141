package unnamed;

/**
 * 注解基本的活动 DI
 */
public abstract class BaseInjectActivity extends BaseActivity implements GeneratedComponentProvider {

    public final Object lock = new Object();
    public volatile ActivityComponentHolder componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    public BaseInjectActivity() {
        super();
        addOnContextAvailableListener(new BaseInjectActivityComponent(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
