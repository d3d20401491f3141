/*
 * Relays a completion cause to a.b. A null cause requires a.b.isDone. A CancellationException
 * calls cancel(true). Any other cause is passed to k after unwrapping one level, so a wrapper
 * around an IOException passes the IOException.
 */
package unnamed

import java.util.concurrent.CancellationException

class jk0(val a: kk0<Any>) :
    (Throwable?) -> Unit {
    override operator fun invoke(cause: Throwable?) {
        if (cause == null) {
            require(a.b.isDone)
        } else if (cause is CancellationException) {
            a.b.cancel(true)
        } else {
            a.b.k(cause.cause ?: cause)
        }
    }
}
