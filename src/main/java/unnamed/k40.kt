/*
 * Returns true from m for a ChildCancelledException; every other cause is decided by g.
 */
package unnamed

import kotlinx.coroutines.flow.internal.ChildCancelledException

class k40<T>(context: rq, delegate: lq<T>) :
    ue1<T>(context, delegate) {

    override fun m(cause: Throwable?): Boolean {
        // Check for child-cancelled first
        if (cause is ChildCancelledException) return true
        return g(cause)
    }
}
