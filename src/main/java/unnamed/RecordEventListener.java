package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A screen model that follows its screen's lifecycle and reloads on record and category events
 * while the screen exists.
 */
public interface RecordEventListener extends LifecycleObserver {
}
