/*
 * A one-time decision slot: the first candidate stored atomically fixes the outcome, and every
 * later or racing caller of decide gets that same outcome. Subclasses compute a candidate in
 * propose and react in onDecided, which runs on every call with the caller's own value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ConsensusSlot<T> : PendingOperation() {
    companion object {
        @JvmField
        val consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusSlot::class.java, Any::class.java, "_consensus")
    }

    @Volatile
    private var _consensus: Any? = CalendarUtils.NO_DECISION

    /**
     * Proposes a value and returns the decision.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun decide(value: Any?): Any? {
        var decision: Any? = consensusUpdater.get(this)
        if (decision === CalendarUtils.NO_DECISION) {
            decision = propose(value as T)
            // Another thread may have decided while propose ran, and then its decision wins. If
            // compareAndSet fails, the stored winner is read back, so all callers agree.
            val current = consensusUpdater.get(this)
            if (current !== CalendarUtils.NO_DECISION) {
                decision = current
            } else if (!consensusUpdater.compareAndSet(this, CalendarUtils.NO_DECISION, decision)) {
                decision = consensusUpdater.get(this)
            }
        }
        onDecided(value as T, decision)
        return decision
    }

    abstract fun onDecided(value: T, decision: Any?)

    abstract fun propose(value: T): Any?
}
