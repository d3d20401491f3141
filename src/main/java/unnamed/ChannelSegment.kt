/*
 * Holds a fixed-size block of channel cells in one atomic array and cleans up a cell whose waiting
 * sender or receiver was cancelled. onCancellation works out from the index which side was
 * cancelled. It then retries compare-and-set until the cell's state settles, marks the cell
 * interrupted, clears the stored element and unlinks the segment. When a sender was cancelled, its
 * element goes to the channel's undelivered-element handler.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, @JvmField val channel: Channel<E>?, pointers: Int) : ListItemModel<ChannelSegment<E>>(id, prev, pointers) {
    override val segmentSize: Int get() = ChannelConstants.SEGMENT_SIZE
    // Each cell takes two slots: its element at index * 2 and its state at index * 2 + 1.
    @JvmField
    val cells: AtomicReferenceArray<Any?> = AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2)

    // ########################################
    // # Cell Life-Cycle Management Extention #
    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // For a segment size of 32, index 35 means the sender waiting in cell 3, while index 3
        // means the receiver in that cell.
        val isSender = index >= ChannelConstants.SEGMENT_SIZE
        val actualIndex = if (isSender) index - ChannelConstants.SEGMENT_SIZE else index
        // The element is read before the loop so it can still be handed to onUndeliveredElement
        // after clearCell has nulled it.
        val elem = getCell(actualIndex)
        while (true) {
            val state = getState(actualIndex)
            when {
                state is SendWaiter || state is ReceiveWaiter -> {
                    val update = if (isSender) { ChannelConstants.INTERRUPTED_SEND } else { ChannelConstants.INTERRUPTED_RCV }
                    // Only a successful CAS from the waiter state wins; if another thread changed
                    // the state first, the loop reads it again.
                    if (casCell(actualIndex, state, update)) {
                        clearCell(actualIndex)
                        // Passes !isSender, so onSlotCleaned calls releaseSlot on the channel only
                        // when a receiver was cancelled.
                        onSlotCleaned(actualIndex, !isSender)
                        if (isSender) channel!!.onUndeliveredElement?.let { DateUtils2.callUndeliveredElement(it, elem, context) }
                        return
                    }
                }
                // While the other side is still resuming this cell, the loop spins until that
                // state is replaced.
                state === ChannelConstants.RESUMING_BY_RCV -> continue
                state === ChannelConstants.RESUMING_BY_EB -> continue
                // These states need no cleanup from the cancelled side.
                state === ChannelConstants.DONE_RCV || state === ChannelConstants.POISONED || state === ChannelConstants.BROKEN -> return
                state === ChannelConstants.INTERRUPTED_SEND -> {
                    clearCell(actualIndex)
                    if (isSender) channel!!.onUndeliveredElement?.let { DateUtils2.callUndeliveredElement(it, elem, context) }
                    return
                }
                state === ChannelConstants.INTERRUPTED_RCV -> {
                    clearCell(actualIndex)
                    if (isSender) channel!!.onUndeliveredElement?.let { DateUtils2.callUndeliveredElement(it, elem, context) }
                    return
                }
                else -> error("unexpected state: $state")
            }
        }
    }

    fun retrieveElement(index: Int): E {
        val cellIndex = index * 2
        // The slot is nulled with lazySet once read, so the segment no longer holds the element.
        val res = cells[cellIndex].also { cells.lazySet(cellIndex, null) }
        return res as E
    }

    fun onSlotCleaned(index: Int, isSender: Boolean) {
        // Turns the local cell into a channel-wide number, e.g. segment id 2 and index 5 with a
        // segment size of 32 give 69.
        if (isSender) channel!!.releaseSlot(id * ChannelConstants.SEGMENT_SIZE + index)
        removeSegment()
    }

    // ##################################
    // # Cell State Manipulation Extention #
    fun getCell(index: Int): E {
        val cellIndex = index * 2
        return cells[cellIndex] as E
    }
    fun clearCell(index: Int) { cells.lazySet(index * 2, null) }
    /**
     * The state for a cell sits in the odd slot that follows its element.
     */
    fun getState(index: Int): Any? = cells[index * 2 + 1]
    fun casCell(index: Int, expected: Any?, update: Any?) = cells.compareAndSet(index * 2 + 1, expected, update)
}
