/*
 * An event loop base that hands delayed tasks to BackgroundExecutor; subclasses supply the thread
 * it runs on.
 */
package unnamed

abstract class ThreadEventLoop : EventLoopBase() {
    open fun scheduleDelayed(delayMillis: Long, continuation: TimedEventLoop.DelayedTask) {
        BackgroundExecutor.schedule(delayMillis, continuation)
    }

    abstract override fun getThread(): Thread
}
