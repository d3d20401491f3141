/*
 * Weak reference that is enqueued on the given ReferenceQueue once its referent is collected.
 */
package unnamed

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class CleanupWeakRef<T : Any>(ref: T, queue: ReferenceQueue<T>) : WeakReference<T>(ref, queue) {
    init {
        ref.hashCode()
    }
}
