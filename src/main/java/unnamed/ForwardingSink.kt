/*
 * Base sink that hands every write, flush, timeout and close to a wrapped sink unchanged.
 * Subclasses override only the calls they want to intercept and can call super to pass data on.
 */
package unnamed

import java.io.IOException

abstract class ForwardingSink(delegate: ByteStringSink) : ByteStringSink {
    /**
     * The JvmName makes Java callers see this property as delegate() and not getDelegate().
     */
    @get:JvmName("delegate")
    val delegate: ByteStringSink = delegate

    fun _deprecated_delegate(): ByteStringSink {
        return delegate
    }

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    override fun toString(): String {
        // Prints as the subclass name with the wrapped sink, for example "MySink(inner)".
        return javaClass.simpleName + "(" + delegate + ")"
    }
}
