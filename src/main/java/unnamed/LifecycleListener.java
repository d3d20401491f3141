package unnamed;

/**
 * Receives start and stop notifications from whatever it is registered with.
 */
public interface LifecycleListener {

    void onStart();

    void onStop();

}
