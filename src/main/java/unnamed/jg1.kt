/*
 * Keeps a single volatile state changed only through compare-and-set loops on the companion field
 * updater. d appends expect to a list of registered values, starting a new list from lg1.a_4. c
 * moves the state to lg1.c unless it is lg1.b. invoke forwards its argument to c as a Throwable.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class jg1<in R> : vh(), kg1, wu1 {
    override val context: rq? get() = null

    inner class a

    @Volatile
    private var state: Any? = null

    companion object {
        @JvmField
        val a: AtomicReferenceFieldUpdater<jg1<*>, Any> = AtomicReferenceFieldUpdater
            .newUpdater(jg1::class.java, Any::class.java, "state")
    }

    override fun a(segment: tf1<*>, index: Int) {
    }

    override fun b(expect: Any?, update: Any?): Boolean =
        d(expect, update) == 0

    override fun c(cause: Throwable?) {
        while (true) {
            val state = a[this]
            if (state === lg1.b) return
            if (a.compareAndSet(this, state, lg1.c)) return
        }
    }

    /*
       Returns:
       1 if the value was registered
       2 if the state is cancelled
       3 if the state is already completed
     */
    fun d(expect: Any?, update: Any?): Int {
        while (true) {
            val state = a[this]
            when {
                // A di state makes the loop spin and reread until the state changes.
                state is di -> continue
                state == lg1.b || state is jg1<*>.a -> return 3
                state == lg1.c -> return 2
                state == lg1.a_4 -> {
                    if (a.compareAndSet(this, state, listOf(expect))) return 1
                    continue
                }
                state !is List<*> -> throw IllegalStateException("Unexpected state: $state")
            }
            // Builds a new list rather than mutating, so a concurrent change makes the CAS fail
            // and retry. Example: [x] becomes [x, expect].
            if (a.compareAndSet(this, state, (state as Collection<*>) + expect)) return 1
        }
    }
    override fun invoke(s: Any?) {c(s as Throwable?)}
}
