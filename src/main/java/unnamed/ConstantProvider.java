package unnamed;

/**
 * A {@link ValueProvider} that always returns the same value.
 *
 * @param <T> the type of the returned value.
 */
public final class ConstantProvider<T> implements ValueProvider {
    /**
     * Stored as given, so a null value makes get return null every time.
     */
    public final T value;

    public ConstantProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return this.value;
    }
}
