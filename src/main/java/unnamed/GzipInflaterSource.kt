/*
 * Reads compressed bytes from a buffered source and writes inflated bytes into the caller's
 * buffer. read repeats readInternal until bytes come out, returns -1 once the inflater is finished
 * or needs a dictionary, and throws EOFException if input runs out first. readInternal hands the
 * source's head segment to the inflater, tracks in pendingBytes what the inflater still holds, and
 * skips only consumed bytes from the source.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * Source that inflates the compressed bytes read from [source] with [inflater].
 */
class GzipInflaterSource(
    private val source: BufferedSource,
    private val inflater: Inflater
) : Closeable2 {

  constructor(source: Closeable2, inflater: Inflater) :
      this(StringUtil.bufferSource(source), inflater)

  private var closed: Boolean = false
  /**
   * Bytes from the source's head segment handed to the inflater and not yet skipped from the
   * source; zero when none are outstanding.
   */
  private var pendingBytes: Int = 0

  override fun read(sink: Buffer2, byteCount: Long): Long {
    while (true) {
      val bytesRead = readInternal(sink, byteCount)
      // A zero from readInternal means input was used without output, so the loop retries instead
      // of returning 0.
      if (bytesRead > 0) return bytesRead

      when {
        inflater.finished(),
        inflater.needsDictionary() -> return -1
        source.exhausted()         -> throw EOFException("source exhausted prematurely")
        else -> Unit
      }
    }
  }

  fun readInternal(sink: Buffer2, byteCount: Long): Long {
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }
    check(closed.not()) { "closed" }
    if (byteCount == 0L) return 0L

    try {
      val tail = sink.writableSegment(1)
      // Output is capped by the request and the tail's free space: byteCount 10000 with tail limit
      // 4000 allows 4192 bytes.
      val maxBytes = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()

      // Prepare the input buffer.
      if (inflater.needsInput() && !source.exhausted()) {
        // New input is handed over only after the inflater has used up the previous input; the
        // bytes stay in the source buffer until skipped, so the array the inflater reads is still
        // held there.
        val sourceHead = source.buffer().head!!
        pendingBytes = sourceHead.limit - sourceHead.pos
        inflater.setInput(sourceHead.data, sourceHead.pos, pendingBytes)
      }

      // Decompress (inflate) the input into the output.
      val bytesInflated = inflater.inflate(tail.data, tail.limit, maxBytes)

      // Release consumed bytes from the input.
      if (pendingBytes != 0) {
        // Consumed bytes are those handed over minus inflater.remaining: 8192 handed with 1000
        // remaining skips 7192 and leaves pendingBytes at 1000.
        val toRelease = pendingBytes - inflater.remaining
        pendingBytes -= toRelease
        source.skip(toRelease.toLong())
      }

      // Emit the inflated bytes.
      if (bytesInflated > 0) {
        tail.limit += bytesInflated
        sink.size += bytesInflated
        return bytesInflated.toLong()
      }

      // Nothing was written to the tail segment, so give it back.
      if (tail.pos == tail.limit) {
        sink.head = tail.pop()
        SegmentPool.recycle(tail)
      }

      return 0
    } catch (e: DataFormatException) {
      throw IOException(e)
    }
  }

  override fun timeout(): Timeout = source.timeout()

  @Throws(IOException::class)
  override fun close() {
    // A second close does nothing; the inflater is ended and the object marked closed before the
    // source is closed.
    if (closed) return
    inflater.end()
    closed = true
    source.close()
  }
}
