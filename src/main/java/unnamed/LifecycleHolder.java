/*
 * Deprecated interface that narrows the lifecycle getter so it returns a LifecycleRegistry.
 */
package unnamed;

@Deprecated
public interface LifecycleHolder extends LifecycleProvider {
    androidx.lifecycle.LifecycleRegistry getLifecycle();
}
