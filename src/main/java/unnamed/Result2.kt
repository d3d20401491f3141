/*
 * Wraps one value that is either a plain result or a failure marker; Closed is a failure that
 * carries an optional cause. Equality and hashing follow the wrapped value.
 */
package unnamed

public class Result2<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) {
    override fun equals(other: Any?): Boolean = other is Result2<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    /**
     * Only Closed prints as itself, so FAILED prints as "Value(Failed)".
     */
    override fun toString(): String = when (value) {
        is Closed -> value.toString()
        else -> "Value($value)"
    }

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode extension.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    companion object {
        @JvmField
        val FAILED = Failed()
    }
}
