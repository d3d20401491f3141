/*
 * Runs submitted commands one at a time on an underlying executor. Each command is wrapped in a
 * TaskRunnable and queued, and the next one is handed over only by scheduleNext.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

internal class SerialExecutor(
    private val executor: Executor,
) : Executor {
    private val tasks: ArrayDeque<Runnable> = ArrayDeque<Runnable>()
    private var active: Runnable? = null
    private val lock = Any()

    fun scheduleNext() {
        synchronized(lock) {
            val next = tasks.poll()
            active = next
            if (next != null) executor.execute(next)
        }
    }

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(
                TaskRunnable(command, this, 3)
            )

            // A task starts right away only when none is active; otherwise it waits until
            // scheduleNext is called again.
            if (active == null) scheduleNext()
        }
    }
}
