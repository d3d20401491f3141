package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands the first "is purchased" value a flow emits to the coroutine waiting for it.
 */
class PurchaseFlowCollector(private val continuation: Continuation<Boolean>) : Collector<Boolean> {
    private var resumed = false

    override suspend fun emit(value: Boolean) {
        if (!resumed) {
            resumed = true
            continuation.resume(value)
        }
    }
}
