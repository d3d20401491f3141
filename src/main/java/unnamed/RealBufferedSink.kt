/*
 * Puts a Buffer2 in front of a ByteStringSink. Each write appends to the buffer and then calls
 * emit, which forwards only the bytes in complete segments. flush and close push out whatever
 * partial remainder is left. Every method except writeAllFrom, timeout, toString and isOpen begins
 * with check(!closed), so after close those calls throw IllegalStateException.
 */
package unnamed

import java.nio.ByteBuffer
import okio.ByteString

class RealBufferedSink(
        @JvmField val sink: ByteStringSink
) : BufferedSink {
    /**
     * Holds bytes not yet passed to sink; emit leaves any incomplete tail segment here.
     */
    @JvmField
    val buffer = Buffer2()
    /**
     * Set by close even when writing or closing the sink throws, so a second close returns at
     * once.
     */
    @JvmField
    var closed = false

    override val buffer2: Buffer2 get() = buffer

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        emit()
        return result
    }

    override fun write(source: Buffer2, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emit()
    }

    override fun flush() {
        check(!closed) { "closed" }
        // Forwards the whole remainder, partial segment included, before flushing the sink itself.
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun toString() = "buffer($sink)"

    /**
     * Reads up to 8192 bytes per pass until the source returns -1, emitting after each pass. For
     * example, reads of 8192, 500 and then -1 return 8692.
     */
    override fun writeAllFrom(source: Closeable2): Long {
        var totalBytesRead = 0L
        while (true) {
            val readCount: Long = source.read(buffer, 8192L)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emit()
        }
        return totalBytesRead
    }

    override fun close() {
        if (closed) return

        // Keeps the first failure. If both the final write and sink.close throw, the write error
        // is rethrown, and only after closed is set.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        } finally {
            try {
                // Runs in finally so the sink is closed even when the final write fails.
                sink.close()
            } catch (e: Throwable) {
                if (thrown == null) thrown = e
            }
        }

        closed = true

        if (thrown != null) throw thrown

    }

    override fun writeByteString(byteString: ByteString): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeByteString(byteString)
        emit()
        return this
    }

    override fun writeBytes(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeBytes(source)
        return emit()
    }

    override fun writeBytesRange(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeBytesRange(source, offset, byteCount)
        return emit()
    }

    override fun writeUtf8(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emit()
    }

    override fun writeDecimalLong(v: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeDecimalLong(v)
        return emit()
    }

    override fun writeHexLong(v: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeHexLong(v)
        return emit()
    }

    override fun writeInt(i: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeInt(i)
        return emit()
    }

    override fun writeShort(s: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeShort(s)
        return emit()
    }

    override fun writeByte(b: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeByte(b)
        return emit()
    }

    override fun emit(): BufferedSink {
        check(!closed) { "closed" }
        // Only whole segments are forwarded, so a trailing partial segment waits for more writes
        // or for flush or close.
        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        // Forwards the entire buffer, partial segment included.
        val byteCount = buffer.size
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun isOpen(): Boolean = !closed
}
