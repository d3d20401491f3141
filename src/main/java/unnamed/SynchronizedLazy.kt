/*
 * Computes a value once, lazily, using double-checked locking on the instance itself. A volatile
 * read serves the fast path, and the lock guards the single call to the initializer.
 */
package unnamed

import java.io.Serializable

internal class SynchronizedLazy<out T>(
    private var initializer: (() -> T)?
) : Lazy<T>, Serializable {
    @Volatile private var _value: Any? = UninitializedValue
    private val lock = this

    override val value: T
        get() {
            val _v1 = _value
            @Suppress("UNCHECKED_CAST")
            if (_v1 !== UninitializedValue) {
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer lets whatever it captured be collected. If the
                    // initializer throws, nothing is stored and the next access runs it again.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    /**
     * Reads the state without triggering initialization.
     */
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
