package unnamed;

/**
 * Wraps a provider so that its value is created once and then shared (double-checked, like
 * Dagger's DoubleCheck).
 */
public final class CachingProvider<T> implements ValueProvider<T> {
    public static final Object UNINITIALIZED = new Object();

    private volatile ValueProvider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public CachingProvider(ValueProvider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    // The provider is no longer needed once the value exists.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
