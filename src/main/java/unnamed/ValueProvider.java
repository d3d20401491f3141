package unnamed;

import javax.inject.Provider;

/**
 * The generated factories' provider type: javax.inject.Provider, so each get() hands out the
 * bound value.
 */
public interface ValueProvider<T> extends Provider<T> {
}
