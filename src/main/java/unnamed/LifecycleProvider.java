/*
 * Single-method interface for objects that expose an AndroidX Lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleProvider
{
    Lifecycle getLifecycle();
}
