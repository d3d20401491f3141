/*
 * A ring buffer of 128 task slots; producer and consumer indexes only grow, a slot is an index
 * masked with 127, and their difference is the size. Every add and removal keeps the blocking-task
 * count in step, and shared fields change through the companion's field updaters.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class WorkQueue {

    val buffer = AtomicReferenceArray<Task?>(128)

    @Volatile
    private var lastScheduledTask: Any? = null

    @Volatile
    private var producerIndex = 0

    @Volatile
    private var consumerIndex = 0

    @Volatile
    private var blockingTasksInBuffer = 0

    // Task mode 1 marks a blocking task; those are counted in blockingTasksInBuffer.
    fun addLast(task: Task): Task? {
        // A full queue returns the task to the caller unstored; producerIndex 200 and
        // consumerIndex 73 give size 127.
        if (size == 127) return task
        if (task.taskContext.taskMode == 1) blockingTasksUpdater.incrementAndGet(this)
        // Masking wraps the index into the buffer, so index 130 maps to slot 2.
        val nextIndex = producerIndexUpdater.get(this) and 127
        // A taker may have advanced consumerIndex before clearing this slot, so the adder spins
        // until it empties.
        while (buffer[nextIndex] != null) Thread.`yield`()
        buffer.lazySet(nextIndex, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    val size: Int get() = producerIndexUpdater.get(this) - consumerIndexUpdater.get(this)

    fun take(): Task? {
        while (true) {
            val currentConsumerIndex = consumerIndexUpdater.get(this)
            if (currentConsumerIndex - producerIndexUpdater.get(this) == 0) return null
            val nextConsumerIndex = currentConsumerIndex and 127
            if (consumerIndexUpdater.compareAndSet(this, currentConsumerIndex, currentConsumerIndex + 1)) {
                // A slot already cleared, for instance by pollAt, is skipped by looping to the
                // next index.
                val task = buffer.getAndSet(nextConsumerIndex, null) ?: continue
                if (task.taskContext.taskMode == 1) blockingTasksUpdater.decrementAndGet(this)
                return task
            }
        }
    }

    /**
     * Removes the task at an index only if its blocking kind matches; a mismatch, empty slot or
     * lost race returns null.
     */
    fun pollAt(index: Int, blocking: Boolean): Task? {
        val nextIndex = index and 127
        buffer[nextIndex]?.takeIf { (it.taskContext.taskMode == 1) == blocking }?.let { task ->
            if (buffer.compareAndSet(nextIndex, task, null)) {
                // Only blocking removals change the count, matching addLast, which counts only
                // mode-1 tasks.
                if (blocking) blockingTasksUpdater.decrementAndGet(this)
                return task
            }
        }
        return null
    }

    companion object {
        val lastScheduledTaskUpdater =
            AtomicReferenceFieldUpdater.newUpdater<WorkQueue, Any>(
                WorkQueue::class.java,
                Any::class.java,
                "lastScheduledTask"
            )

        val producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "producerIndex")

        val consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "consumerIndex")

        val blockingTasksUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "blockingTasksInBuffer")
    }
}
