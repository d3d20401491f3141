package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A listener told when an activity's context becomes available (androidx's
 * OnContextAvailableListener); the injectors run their injection there.
 */
public interface ChangeListener extends OnContextAvailableListener {
}
