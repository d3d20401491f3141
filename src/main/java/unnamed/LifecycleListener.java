/*
 * Lifecycle observer with empty default onStart and onStop, so implementers override only the
 * callbacks they need.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface LifecycleListener extends LifecycleObserver {

    default void onStart() { }

    default void onStop() { }

}
