/*
 * Computes a value on first access and caches it, publishing it through a compare-and-set on field
 * b. Several threads may run the initializer at once, but only one result is stored, and every
 * later read returns that one.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SafeLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile
    @JvmField
    var initializer: (() -> T)? = initializer
    /**
     * Holds UninitializedValue until the first successful compare-and-set, then the value, which
     * may itself be null.
     */
    @Volatile
    @JvmField
    var b: Any? = UninitializedValue

    companion object {
        @JvmField
        val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy::class.java, Any::class.java, "b")
    }

    override val value: T
        get() {
            if (b !== UninitializedValue) {
                return b as T
            }
            // A null initializer means another caller already stored the value, so b is read
            // directly.
            val m = initializer
            if (m != null) {
                val v = m.invoke()
                // Only the first computed value is published; losers of the race read the winner's value
                if (VALUE_UPDATER.compareAndSet(this, UninitializedValue, v)) {
                    // Dropping the initializer lets whatever it captured be collected once the
                    // value is stored.
                    initializer = null
                    return v
                }
            }
            return b as T
        }

    override fun isInitialized(): Boolean = b !== UninitializedValue

    /**
     * Does not trigger computation; an uninitialized instance prints a fixed message.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
