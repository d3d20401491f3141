/*
 * Holds the latest value of some tracked state and pushes changes to registered listeners.
 * Subclasses supply readState, startTracking and stopTracking. setState records a value only when
 * it differs by reference and by equals, then hands a snapshot of the listeners to the executor
 * inside taskExecutor. The listener set and current value are guarded by lock, and removing the
 * last listener stops tracking.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger2.makeTag("ConstraintTracker");
    public final Context appContext;
    public T currentValue;
    public final Object lock = new Object();
    /**
     * Insertion-ordered set, so each listener is held once and notified in registration order.
     */
    public final Set<TrackerListener<T>> listeners = new LinkedHashSet();
    public final TaskExecutorHolder taskExecutor;

    public ConstraintTracker(Context context, TaskExecutorHolder taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(TrackerListener<T> listener) {
        synchronized (this.lock) {
            // Tracking stops only when a listener was actually removed and it was the last one;
            // removing an unknown listener does nothing.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public abstract T readState();

    // Stores a changed value and notifies a copy of the listeners on the executor
    public void setState(final T newState) {
        synchronized (this.lock) {
            final T oldState = this.currentValue;
            // Skips the update when both are the same reference (both null included) or equal; a
            // null old value with a non-null new one counts as a change.
            if (oldState != newState && (oldState == null || !oldState.equals(newState))) {
                this.currentValue = newState;
                // Snapshot taken under the lock, so later add or remove calls can't disturb the
                // loop running on the executor thread.
                final List<TrackerListener<T>> copy = new ArrayList<>(this.listeners);
                ((TaskExecutor) this.taskExecutor).executor.execute(new Runnable() {
                    public void run() {
                        for (TrackerListener l : copy) {
                            // Reads the field when the task runs, not newState, so a later
                            // setState may already have replaced it.
                            l.onStateChanged(currentValue);

                        }
                    }
                });

            }
        }
    }
}
