package unnamed;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Builds the application component the first time the ApplicationComponentManager asks for it.
 * The application context comes from AppContextHolder, which BaseApplication fills in
 * attachBaseContext, before any injection runs.
 */
public abstract class ComponentModule implements ComponentSupplier {
    @Override
    public Object get() {
        return new DaggerAppComponent(
                new DataModule(),
                new ContextModule(AppContextHolder.application),
                new ApplicationModule(),
                new DataModule());
    }
}
