package unnamed;

/**
 * The outcome of a background load: success with the result, or failure with the error.
 */
public interface LoadCallback<T, E> {
    void success(T result);

    void failure(E error);
}
