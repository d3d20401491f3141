/*
 * Passes onStart, onStop and onDestroy on to every registered LifecycleTarget, iterating what
 * ByteArrayHolder.snapshot returns for the set rather than the set itself.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleSet implements LifecycleCallback {
  /**
   * Backed by a WeakHashMap, so targets no longer referenced elsewhere can be collected and drop
   * out of dispatch; the set is not synchronized.
   */
  public final Set<LifecycleTarget<?>> listeners = Collections.newSetFromMap(new WeakHashMap<>());

  @Override
  public void onStart() {
    Iterator it = ByteArrayHolder.snapshot(this.listeners).iterator();

    while (it.hasNext()) {
      ((LifecycleTarget) it.next()).onStart();
    }
  }

  @Override
  public void onStop() {
    Iterator it = ByteArrayHolder.snapshot(this.listeners).iterator();

    while (it.hasNext()) {
      ((LifecycleTarget) it.next()).onStop();
    }
  }

  @Override
  public void onDestroy() {
    Iterator it = ByteArrayHolder.snapshot(this.listeners).iterator();

    while (it.hasNext()) {
      ((LifecycleTarget) it.next()).onDestroy();
    }
  }
}
