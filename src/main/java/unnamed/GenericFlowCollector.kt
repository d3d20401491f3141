/*
 * Turns the first value a flow emits into the result of a suspended continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GenericFlowCollector<T>(private val continuation: Continuation<Pair<T?, Exception?>>) : Collector<T?> {
    private var resumed = false

    override suspend fun emit(value: T?) {
        // A continuation may be resumed only once, so every value after the first is dropped.
        if (resumed) return
        resumed = true
        val result: Pair<T?, Exception?> = try {
            Pair(value, null)
        } catch (ex: Exception) {
            Pair(null, ex)
        }
        continuation.resume(result)
    }
}
