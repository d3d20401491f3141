package unnamed;

/**
 * A unit of work that CommandOwner runs off the main thread (DispatchRunnable2 kind 4); once it has
 * run, onFinished is called on the main thread.
 */
public interface Command extends Runnable {
    default void onFinished() {
    }
}
