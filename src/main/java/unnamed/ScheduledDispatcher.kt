/*
 * Coroutine dispatcher that hands every block to the default scheduler as a non-blocking task.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

internal object ScheduledDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Schedulers.Default.scheduler.dispatch(block, TaskContext.NonBlocking, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Yielding passes true as the third argument where dispatch passes false; nothing else
        // differs.
        Schedulers.Default.scheduler.dispatch(block, TaskContext.NonBlocking, true)
    }
}
