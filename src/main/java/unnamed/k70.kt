package unnamed

import java.io.IOException

/** A source which forwards all calls to another source. */
abstract class k70(
    /** [cj1] to which this instance is delegating. */
    private val delegate: cj1
) : cj1 {

    /**
     * Both accessors return the same delegate.
     */
    fun _deprecated_delegate(): cj1 = delegate

    fun delegate(): cj1 = delegate

    /**
     * Subclasses override single calls. Everything else, including timeout and close, reaches the
     * delegate unchanged.
     */
    @Throws(IOException::class)
    override fun read(sink: jg, byteCount: Long): Long {
        return delegate.read(sink, byteCount)
    }

    override fun timeout(): co1 = delegate.timeout()

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    /**
     * Prints the runtime subclass name, not k70.
     */
    override fun toString() = "${javaClass.simpleName}($delegate)"
}
