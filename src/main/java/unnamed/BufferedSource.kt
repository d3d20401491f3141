package unnamed

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import okio.ByteString

/**
 * Also a ReadableByteChannel, so implementations supply read(ByteBuffer) and isOpen() alongside
 * the members declared here.
 */
interface BufferedSource : Closeable2, ReadableByteChannel {
    /** Returns the buffer that this source stores data in. */
    fun buffer(): Buffer2

    /** Returns true if there are no more bytes in this source. */
    @Throws(IOException::class)
    fun exhausted(): Boolean

    /** Returns when there are at least `byteCount` bytes in this source's buffer. */
    @Throws(IOException::class)
    fun require(byteCount: Long)

    /** Returns true if at least `byteCount` bytes could be buffered from this source. */
    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean

    /** Drops `byteCount` bytes from this source. */
    @Throws(IOException::class)
    fun skip(byteCount: Long)

    /** Removes a byte from this source and returns it. */
    @Throws(IOException::class)
    fun readByte(): Byte

    /** Removes two bytes from this source and returns a short. */
    @Throws(IOException::class)
    fun readShort(): Short

    /** Removes four bytes from this source and returns an int. */
    @Throws(IOException::class)
    fun readInt(): Int

    /** Removes eight bytes from this source and returns a long. */
    @Throws(IOException::class)
    fun readLong(): Long

    /**
     * Reads a Long from the source's bytes; the declaration fixes only the Long result and that
     * failure surfaces as IOException.
     */
    @Throws(IOException::class)
    fun readDecimalLong(): Long

    /**
     * Reads a Long from the source's bytes; the declaration fixes only the Long result and that
     * failure surfaces as IOException.
     */
    @Throws(IOException::class)
    fun readHexadecimalUnsignedLong(): Long

    /** Removes and returns characters up to but not including the next line break. */
    @Throws(IOException::class)
    fun readUtf8LineStrict(): String

    /** Like [readUtf8LineStrict], looking for the line break within at most `limit` bytes. */
    @Throws(IOException::class)
    fun readUtf8LineStrict(limit: Long): String

    /** Returns true if the bytes at `offset` in this source equal `bytes`. */
    @Throws(IOException::class)
    fun rangeEquals(offset: Long, bytes: ByteString): Boolean

    /** Removes all bytes from this source and returns them as a byte array. */
    @Throws(IOException::class)
    fun readByteArray(): ByteArray

    /** Removes exactly `sink.length` bytes from this and copies them into `sink`. */
    @Throws(IOException::class)
    fun readFully(sink: ByteArray)

    /** Removes exactly `byteCount` bytes from this and appends them to `sink`. */
    @Throws(IOException::class)
    fun readFully(sink: Buffer2, byteCount: Long)

    /** Removes all bytes from this and appends them to `sink`, returning the number of bytes written. */
    @Throws(IOException::class)
    fun readAll(sink: ByteStringSink): Long

    /** Removes all bytes from this, decodes them as `charset`, and returns the string. */
    @Throws(IOException::class)
    fun readString(charset: Charset): String

    /** Removes all bytes from this source and returns them as a [ByteString]. */
    @Throws(IOException::class)
    fun readByteString(): ByteString

    /** Removes `byteCount` bytes from this source and returns them as a [ByteString]. */
    @Throws(IOException::class)
    fun readByteString(byteCount: Long): ByteString

    /** Consumes the first of `options` that prefixes this source and returns its index, or -1. */
    @Throws(IOException::class)
    fun select(options: Options): Int

    /** Returns a source that reads data from this one without consuming it. */
    fun peek(): BufferedSource

    /** Returns an input stream that reads from this source. */
    fun inputStream(): InputStream
}
