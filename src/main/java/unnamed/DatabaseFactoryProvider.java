/*
 * Supplies a new ContextualService on each get call, built from the current values of a context
 * provider and a dependency provider.
 */
package unnamed;

import android.content.Context;

public final class DatabaseFactoryProvider implements ValueProvider {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ServiceDependency> dependencyProvider;

    public DatabaseFactoryProvider(ValueProvider<Context> contextProvider, ValueProvider<ServiceDependency> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, and nothing is cached, so each call yields a
        // distinct service.
        return new ContextualService(this.contextProvider.get(), this.dependencyProvider.get());
    }
}
