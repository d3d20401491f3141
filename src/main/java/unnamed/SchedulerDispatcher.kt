/*
 * Coroutine dispatcher that owns one CoroutineScheduler, built from its constructor settings, and
 * hands every dispatched block to it.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler
import kotlin.coroutines.CoroutineContext

/**
 * 把任务交给 [CoroutineScheduler] 执行的调度器。
 */
open class SchedulerDispatcher(
  val corePoolSize: Int,
  val maxPoolSize: Int,
  val idleWorkerKeepAliveNs: Long,
  val schedulerName: String
) :
  CoroutineDispatcher() {
  
  var scheduler = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)
  
  override fun dispatch(context: CoroutineContext, block: Runnable) {
    scheduler.dispatch(block)
  }
  
  override fun dispatchYield(context: CoroutineContext, block: Runnable) {
    // Yielded blocks use tailDispatch = true, so they are queued at the tail instead of being run
    // next.
    scheduler.dispatch(block, tailDispatch = true)
  }
}
