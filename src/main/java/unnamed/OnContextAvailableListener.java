package unnamed;

/**
 * androidx's OnContextAvailableListener under the name the activity injectors implement: told
 * when an activity's context becomes available, so injection can run before any field is read.
 */
public interface OnContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
