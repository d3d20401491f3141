/*
 * Declares a byte sink with its own Buffer2 that is also a NIO WritableByteChannel. Each write
 * method and both emit methods return a BufferedByteSink, so calls can be chained, for example
 * sink.writeString(s).writeByte(10).emit().
 */
package unnamed

import okio.ByteString
import java.io.IOException
import java.nio.channels.WritableByteChannel

interface BufferedByteSink : ByteStringSink, WritableByteChannel {

    fun buffer(): Buffer2

    @Throws(IOException::class)
    fun emit(): BufferedByteSink

    @Throws(IOException::class)
    fun emitCompleteSegments(): BufferedByteSink

    @Throws(IOException::class)
    fun writeAllFrom(source: Closeable2): Long

    @Throws(IOException::class)
    fun write(source: ByteString): BufferedByteSink

    @Throws(IOException::class)
    fun write(source: ByteArray): BufferedByteSink

    @Throws(IOException::class)
    fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedByteSink

    /**
     * The code point is an Int rather than a Char, so values above 0xFFFF, which a 16-bit Char
     * cannot hold, can still be passed.
     */
    @Throws(IOException::class)
    fun writeUtf8CodePoint(codePoint: Int): BufferedByteSink

    @Throws(IOException::class)
    fun writeString(string: String): BufferedByteSink

    @Throws(IOException::class)
    fun writeByte(b: Int): BufferedByteSink

    @Throws(IOException::class)
    fun writeShort(s: Int): BufferedByteSink

    @Throws(IOException::class)
    fun writeLong(v: Long): BufferedByteSink

    @Throws(IOException::class)
    fun writeDecimalLong(v: Long): BufferedByteSink

    /**
     * flush is inherited from a supertype and declared again here only to add the IOException
     * throws clause for Java callers.
     */
    @Throws(IOException::class)
    override fun flush()
}
