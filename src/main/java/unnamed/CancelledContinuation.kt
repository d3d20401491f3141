/*
 * Builds the cancelled outcome of a continuation: CancellableCore gets the given cause, or a new
 * CancellationException naming the continuation when the cause is null, plus the handled flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation

class CancelledContinuation(
    continuation: Continuation<*>,
    cause: Throwable?,
    handled: Boolean
) : CancellableCore(cause ?: CancellationException("Continuation $continuation was cancelled normally"), handled) {
    @Volatile
    private var _resumed = 0

    companion object {
        /**
         * The updater finds the _resumed field by its name string, so renaming that field makes
         * newUpdater fail when the class is initialised.
         */
        @JvmField
        val resumedUpdater: AtomicIntegerFieldUpdater<CancelledContinuation> =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation::class.java, "_resumed")
    }
}
