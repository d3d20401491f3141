package unnamed;

/**
 * Something a view model asks its screen to do, run with the screen (for example an Activity).
 */
public interface Action<T> {
    void run(T target);
}
